/*
 * Array adapter that shows each string of the given array in the objectivetext view of an
 * objective_row layout, drawn in the font from the Note/prg.TTF asset.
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

public class ObjectiveRowAdapter extends ArrayAdapter<String> {
    public Context context;
    public String[] items;

    public ObjectiveRowAdapter(Context context, String[] list) {
        // The superclass is given the concept_row layout ids, but getView below inflates
        // objective_row itself and never calls the superclass, so only objective_row rows are
        // shown.
        super(context, R.layout.concept_row, R.id.conceptrowtext, list);
        this.context = context;
        this.items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (mInflater != null) {
                convertView = mInflater.inflate(R.layout.objective_row, parent, false);
            }
        }
        TextView note = convertView.findViewById(R.id.objectivetext);
        note.setText(items[position]);
        // The typeface is rebuilt from the asset on each bind.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(),   "Note/prg.TTF");
        note.setTypeface(face);
        return convertView;
    }

}
