/*
 * Adapter that shows a list of TheoryItem records, each row carrying the item's text, term, detail
 * and numeric id, and it fades the row in every time the row is bound. getView reuses a recycled
 * row or inflates a new one. It then finds the four text views again and stores them in the shared
 * ViewHolder fields before filling them.
 */
package app.moreapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zendeza.pradip.operatingsystem.R;

import java.util.List;

// TheoryAdapter class

public class TheoryAdapter extends ArrayAdapter<TheoryItem> {


    public Context context;
    public List<TheoryItem> items;

    public TheoryAdapter(Context context, List<TheoryItem> items) {

        super(context, R.layout.thory_list_layout, items);
        this.context = context;
        this.items = items;
    }

    // Row views are held in static fields and looked up again on every call
    public static class ViewHolder {
        public static TextView idText,termText,termDetailText,theoryIdText;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        if(convertView == null) {
            ViewHolder holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.thory_list_layout, null);
            view.setTag(holder);
        } else {
            view = convertView;
            ViewHolder holder = (ViewHolder) view.getTag();
        }

        ViewHolder.idText = (TextView) view.findViewById(R.id.textViewId);
        ViewHolder.termText = (TextView) view.findViewById(R.id.textterm);
        ViewHolder.termDetailText = (TextView) view.findViewById(R.id.texttermdetail);
        ViewHolder.theoryIdText = (TextView) view.findViewById(R.id.theoryIDD);

        // items is the same list given to the superclass, so every position the list asks for
        // exists in it.
        TheoryItem item = items.get(position);
        String paperIDs=item.text;
        ViewHolder.idText.setText(paperIDs);
        ViewHolder.termText.setText(item.term);
        ViewHolder.termDetailText.setText(item.detail);
        // The int id is turned into text first, because setText with an int would look it up as a
        // string resource.
        ViewHolder.theoryIdText.setText(String.valueOf(item.theoryId));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade);
        view.startAnimation(animation);

        return view;
    }
}
