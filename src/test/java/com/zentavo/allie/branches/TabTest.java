package com.zentavo.allie.branches;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zentavo.allie.AppTest;
import com.zentavo.allie.R;
import com.zentavo.allie.features.MainActivity;
import java.util.ArrayList;
import java.util.List;

/** Signs in and opens a bottom-bar tab of the partner's lists (branches, cars), with the helpers their tests share. */
public abstract class TabTest extends AppTest {
    protected MainActivity activity;

    /** Signs in, opens the tab from the bottom bar and waits for its list to show the given number of rows. */
    protected RecyclerView openTab(int tab, int list, int rows) throws Exception {
        saveSession();
        activity = launch();
        waitForDestination(R.id.homeFragment);
        activity.findViewById(tab).performClick();
        waitForDestination(tab);
        return rows(list, rows);
    }

    /** Recreates the activity, as turning the device does, and waits for it to settle. */
    protected void rotate() {
        controller.recreate();
        activity = controller.get();
        settle();
    }

    protected RecyclerView rows(int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(count + " rows of " + activity.getResources().getResourceEntryName(id), () -> list.isShown()
                && list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Scrolls the list to the row as a user would and returns it once laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void click(RecyclerView list, int position, int id) {
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /** The texts of every row, scrolling through the list. */
    protected static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.addAll(visibleTexts(row(list, i)));
        return texts;
    }

}
