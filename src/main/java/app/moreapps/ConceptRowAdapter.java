/*
 * Array adapter that shows each string of the given array in a concept_row layout, drawn in the
 * font loaded from the Note/prg.TTF asset.
 */
package app.moreapps;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zendeza.pradip.operatingsystem.R;

public class ConceptRowAdapter extends ArrayAdapter<String> {
    public Context context;
    public String[] items;

    public ConceptRowAdapter(Context context, String[] list) {
        super(context, R.layout.concept_row, R.id.conceptrowtext, list);
        this.context = context;
        this.items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, since every row this adapter hands out has the same
        // concept_row layout.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.concept_row, parent, false);
        }
        TextView note = (TextView) convertView.findViewById(R.id.conceptrowtext);
        note.setText(items[position]);
        // The typeface is built from the asset again on each call, so once per bound row.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(),   "Note/prg.TTF");
        note.setTypeface(face);
        return convertView;
    }

}
