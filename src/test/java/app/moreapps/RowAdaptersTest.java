/*
 * Robolectric tests for the three string row adapters and the model list adapter. Each adapter is
 * built once over the same two strings, and each test puts it behind a list. The tests check that
 * every row's text view shows its item, that a recycled row is reused and given the new item's
 * text, and that the model adapter makes a row carrying each model's text.
 */
package app.moreapps;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendeza.pradip.operatingsystem.Model;
import com.zendeza.pradip.operatingsystem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String[] items = {"Paging", "Deadlock"};
    /**
     * The order here must match textIds in the first test: ConceptAdapter writes into oldtext,
     * while InterviewAdapter and SolvedAdapter both write into intertext.
     */
    private final List<ArrayAdapter<String>> adapters = List.of(
            new ConceptAdapter(context, items), new InterviewAdapter(context, items), new SolvedAdapter(context, items));

    @Test
    public void listsShowEachItemInTheRowLayoutsTextView() {
        int[] textIds = {R.id.oldtext, R.id.intertext, R.id.intertext};
        for (int a = 0; a < 3; a++) {
            ListView list = new ListView(context);
            list.setAdapter(adapters.get(a));
            // A ListView only creates child rows during layout, so without this exact 480 by 800
            // measure and layout getChildCount would be 0. Both rows fit in that height, which
            // gives the expected count of 2.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            assertEquals(2, list.getChildCount());
            for (int k = 0; k < 2; k++) {
                TextView text = list.getChildAt(k).findViewById(textIds[a]);
                assertEquals(items[k], text.getText().toString());
            }
        }
    }

    @Test
    public void recycledRowTakesTheNewItem() {
        ListView list = new ListView(context);
        for (ArrayAdapter<String> adapter : adapters) {
            // Passing the first row back as convertView for position 1 checks that the adapter
            // reuses it rather than inflating a new one. The cast also shows that the row's root
            // view is itself the TextView.
            View row = adapter.getView(0, null, list);
            assertSame(row, adapter.getView(1, row, list));
            assertEquals("Deadlock", ((TextView) row).getText().toString());
        }
    }

    @Test
    public void offlineListMakesARowWithItsTextForEachModelType() {
        // The models cover type values 1 and 2, and one text ends in a question mark, so each
        // model type's row layout is reached.
        ArrayList<Model> models = new ArrayList<>(List.of(
                new Model(0, "Paging", 1, 1, 0), new Model(1, "Deadlock?", 2, 2, 0), new Model(2, "Threads", 3, 1, 0)));
        RecyclerView list = new RecyclerView(context, null);
        list.setAdapter(new ModelListAdapter(models, context));
        for (int k = 0; k < models.size(); k++) {
            TextView text = list.getAdapter().getView(k, null, list).findViewById(R.id.type);
            assertEquals(models.get(k).text, text.getText().toString());
        }
    }
}
