package org.aldenex.legacy.model.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The promise box draws a random message from one of its four categories (phrases, proverbs,
 * psalms, verses); every category is drawn from, and each message has a text in every language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageRandomTest {

    @Test
    public void drawsFromEveryCategory() {
        MessageRandom random = new MessageRandom(RuntimeEnvironment.getApplication());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 80; i++) {
            Message message = random.getMessage();
            for (int language = 0; language <= 8; language++) {
                assertFalse(message.getText(language).isEmpty());
            }
            titles.add(message.getTitleEnUs());
        }
        // Titles name the category: sayings, Proverbs, Psalm, and the verses' books.
        Set<String> categories = new HashSet<>();
        for (String title : titles) {
            categories.add(title.startsWith("Proverbs") ? "proverbs" : title.startsWith("Psalm") ? "psalms"
                    : title.startsWith("Saying") ? "phrases" : "verses");
        }
        assertEquals(4, categories.size());
    }
}
