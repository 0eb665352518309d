/*
 * RecyclerView adapter that shows a list of Upload items as a title and a remotely loaded image,
 * and opens a detail screen when one is tapped. Each item's type field picks one of two layouts
 * and holders, while a separate topic-type field decides which extras the tap sends to
 * newfirebasedataview. Images load through Glide with a layout-specific placeholder and a
 * fit-center scale. The constructor asks for a contentlist activity, so the tap starts the next
 * activity from an activity context.
 */
package app.moreapps;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.zendeza.pradip.operatingsystem.R;
import com.zendeza.pradip.operatingsystem.Upload;
import com.zendeza.pradip.operatingsystem.contentlist;
import com.zendeza.pradip.operatingsystem.newfirebasedataview;

import java.util.List;

public class UploadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public List<Upload> uploads;
    public Context context;

    // Constructor that accepts a list of Upload objects and a reference to the content list activity
    public UploadListAdapter(List<Upload> itemList, contentlist context) {
        // The list is held by reference; the item count and binding read it directly.
        uploads = itemList;
        this.context = context;
        uploads.size();
    }

    @Override
    public int getItemCount() {
        return uploads.size();
    }

    @Override
    public int getItemViewType(int postition) {
        // Types 0 and 1 pass through as view types; any other value yields -1, for which
        // onCreateViewHolder has no layout.
        int categoryType = uploads.get(postition).type;
        switch (categoryType) {
            case 0:
                return 0;
            case 1:
                return 1;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Select Type of View to be implemented
        switch (viewType) {
            // Type 0 uses contentlistitemview with UploadViewHolder; type 1 uses
            // contentlistitemview1 with UploadAltViewHolder, whose view ids carry a trailing 1.
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contentlistitemview, parent, false);
                return new UploadViewHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contentlistitemview1,
                        parent, false);
                return new UploadAltViewHolder(view);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        FirebaseStorage.getInstance().getReference("uploads");
        FirebaseDatabase.getInstance().getReference("uploads");
        final Upload upload = uploads.get(position);
        if (upload != null) {
            switch (upload.type) {
                case 0: {
                    // The cast holds because this holder was created for view type 0, taken from
                    // the same upload's type.
                    UploadViewHolder vh = (UploadViewHolder) holder;
                    vh.title.setText(upload.getTitle());
                    // Glide shows the conceptwall placeholder while the URL loads; FIT_CENTER
                    // scales the image to fit inside the view, keeping its aspect ratio.
                    BaseRequestOptions request = Glide.with(context).load(upload.getmImageUrl())
                            .placeholder(R.mipmap.conceptwall);
                    // The result is cast back to RequestBuilder, the type that offers into.
                    BaseRequestOptions options = request.optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    ((RequestBuilder) options).into(vh.image);
                    break;
                }
                // Works like type 0, but with the objectivewall placeholder and the alternate
                // holder's views.
                case 1: {
                    UploadAltViewHolder vha = (UploadAltViewHolder) holder;
                    vha.title.setText(upload.getTitle());
                    BaseRequestOptions request = Glide.with(context).load(upload.getmImageUrl())
                            .placeholder(R.mipmap.objectivewall);
                    BaseRequestOptions options = request.optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    ((RequestBuilder) options).into(vha.image);
                    break;
                }
            }
        }

        // position is fixed when the row is bound; most fields are read again from the list at
        // that index on a tap, while title, a1, a2 and op1 come from the upload captured at bind
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String uploadId = uploads.get(position).getUploadId();
                final String topictitle = upload.getTitle();

                final String questionimage = uploads.get(position).getmImageUrl();
                final String answerimage = uploads.get(position).getmImageUrl1();
                final String answer1 = upload.getA1();

                final  String answer2 = upload.getA2();
                // This topic type is separate from the layout type: 1 sends the two answer
                // strings, 2 sends four options, the option answer and the explanation, and any
                // other value does nothing on a tap.
                final int topictype = uploads.get(position).getFirebasetopictype();

                final  String option1 = upload.getOp1();

                final  String option2 = uploads.get(position).getOp2();
                final  String option3 = uploads.get(position).getOp3();
                final  String option4 = uploads.get(position).getOp4();

                final  String answer6 = uploads.get(position).getOpans();
                final  String  answer7 = uploads.get(position).getExplanation();

                if (topictype == 1) {
                    // Both branches send topictype, topictitle, qimage, aimage and the upload id
                    // as fid; only the answer extras differ.
                    Intent intent = new Intent(context, newfirebasedataview.class);
                    intent.putExtra("topictype",topictype);
                    intent.putExtra("topictitle",topictitle);
                    intent.putExtra("qimage",questionimage);
                    intent.putExtra("aimage",answerimage);

                    intent.putExtra("ans1", answer1);
                    intent.putExtra("ans2", answer2);
                    intent.putExtra("fid", uploadId);
                    // On activity context - startActivity(intent)
                    context.startActivity(intent);
                }
                if (topictype == 2) {
                    Intent intent = new Intent(context, newfirebasedataview.class);
                    intent.putExtra("topictype",topictype);
                    intent.putExtra("topictitle",topictitle);
                    intent.putExtra("qimage",questionimage);
                    intent.putExtra("aimage",answerimage);

                    intent.putExtra("op1", option1);
                    intent.putExtra("op2", option2);
                    intent.putExtra("op3", option3);
                    intent.putExtra("op4", option4);
                    intent.putExtra("ans6", answer6);
                    intent.putExtra("ans7", answer7);
                    intent.putExtra("fid", uploadId);
                    // On activity context - startActivity(intent)
                    context.startActivity(intent);
                }

            }
        });
    }

    public static class UploadViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;


        public UploadViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_view_name);
            image = itemView.findViewById(R.id.image_view_upload);

        }
    }

    /**
     * Holder for type 1 rows; it looks up the ids ending in 1 from contentlistitemview1, so the
     * two layouts need not share ids.
     */
    public static class UploadAltViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public UploadAltViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_view_name1);
            image = itemView.findViewById(R.id.image_view_upload1);

        }
    }
}
