// Stand-in for DefaultItemAnimator under its obfuscated name, written from its callers: an item animator keeping its durations.
package a.u.d;

import androidx.recyclerview.widget.RecyclerView;

public class k extends RecyclerView.i {
}
