/*
 * RecyclerView adapter that shows a list of Model items, choosing each row's layout from the
 * item's type and filling in its text. getItemViewType passes the type through, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the holder back by the same
 * type before setting the text. A tap on a row starts the newdataview activity with the item's id
 * and topic type as extras, using the context given to the constructor.
 */
package app.moreapps;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendeza.pradip.operatingsystem.Model;
import com.zendeza.pradip.operatingsystem.R;
import com.zendeza.pradip.operatingsystem.newdataview;

import java.util.ArrayList;

public class ModelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Member variables
    public ArrayList<Model> models;
    public Context context;

    // Constructor that accepts a list of Model objects and a context
    public ModelListAdapter(ArrayList<Model> itemList, Context context) {
        // The caller's list is kept by reference, so getItemCount and binding read it live.
        models = itemList;
        this.context = context;
        models.size();
    }
    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int postition) {
        // Types 0, 1 and 2 pass through as the view type; any other value gives -1, which no case
        // in onCreateViewHolder handles.
        int modelType = models.get(postition).type;
        switch (modelType) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return -1;
    }

    /**
     * Type 0 uses notes_type with ModelCardViewHolder. Types 1 and 2 use image_type with
     * ModelTextViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Select Type of View to be implemented
        // Inflates the card view according to the viewType
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.notes_type, parent, false);
                return new ModelCardViewHolder(view);
            }
            case 1:
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.image_type, parent, false);
                return new ModelTextViewHolder(view);
            }
        }
        return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Model model = models.get(position);
        if (model != null) {
            switch (model.type) {

                case 0:
                    // This cast holds because the holder was created for view type 0, which
                    // getItemViewType took from this same model's type.
                    ModelCardViewHolder vh = (ModelCardViewHolder) holder;
                    vh.text.setText(model.text);
                    break;

                case 1:
                case 2:
                    ModelTextViewHolder vh1 = (ModelTextViewHolder) holder;
                    vh1.text.setText(model.text);
                    break;

            }
        }
        // position is fixed at bind time; on a tap the topic type is read again from the list at
        // that position, while the id comes from the model captured at bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                models.get(position).getId();
                final int topictype = models.get(position).getTopictype();
                Intent intent = new Intent(context, newdataview.class);
                intent.putExtra("id", model.id);
                intent.putExtra("topictype",topictype);
                context.startActivity(intent);
            }
        });
    }

    public static class ModelCardViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public LinearLayout cardView;
        public ModelCardViewHolder(View itemView) {
            super(itemView);
            // Both holders look up the same R.id.type text view, so notes_type and image_type each
            // need a view with that id.
            text = (TextView) itemView.findViewById(R.id.type);
            cardView = (LinearLayout) itemView.findViewById(R.id.card_view);
        }
    }

    public static class ModelTextViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ModelTextViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.type);
        }
    }
}
