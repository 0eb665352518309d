/*
 * List adapter that shows each string of an array as one row, set in a font loaded from the app's
 * assets. The superclass gets the array and the concept row layout, so it supplies the row count.
 * getView builds each new row itself from the old-paper row layout and writes the string into that
 * layout's text view.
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

public class ConceptAdapter extends ArrayAdapter<String> {

    public Context context;
    public String[] items;

    public ConceptAdapter(Context context,String[] items) {

        super(context, R.layout.concept_row, R.id.conceptrowtext,items);
        this.context=context;
        this.items=items;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view==null){

            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater!=null){

                view=inflater.inflate(R.layout.oldpaper_row,parent,false);
            }
        }

        TextView papername=(TextView)view.findViewById(R.id.oldtext);
        papername.setText(items[position]);
        // The font is read from the asset file each time a row is bound, scrolling included.
        Typeface face= Typeface.createFromAsset(getContext().getAssets(),"Note/prg.TTF");
        papername.setTypeface(face);

        return view;
    }
}
