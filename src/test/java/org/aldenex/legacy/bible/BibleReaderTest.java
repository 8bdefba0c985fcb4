package org.aldenex.legacy.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.legacy.model.bible.Chapter;
import org.aldenex.legacy.ui.activity.bible.BibleActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BibleReaderTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void installBible() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BibleDb.writeTo(app.getDatabasePath("bible.db"));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void readerOpensAtGenesisWithItsChaptersAndVerses() {
        BibleActivity activity = screens.open(Robolectric.buildActivity(BibleActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView chapters = activity.findViewById(R.id.recyclerView);
        // the first general chapter and the five after it: the sample holds five in all
        assertEquals(5, chapters.getAdapter().getItemCount());
        chapters.measure(0, 0);
        chapters.layout(0, 0, 1080, 1920);
        TextView text = chapters.getChildAt(0).findViewById(R.id.txt_liveo);
        assertTrue(text.getText().toString().startsWith("1 In the beginning God created"));
        assertTrue(text.getText().toString().contains("3 And God said, Let there be light"));
    }
}
