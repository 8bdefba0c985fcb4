/*
 * Builds a Questions object whose HTML body has three paragraphs, passes it under the
 * EXTRA_QUESTISON key, and reads back the HTML the activity loaded into its WebView. The check
 * targets the last paragraph, so it fails if only part of the body is shown, such as the question
 * and the first answer paragraph.
 */
package org.aldenex.legacy.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.legacy.model.questions.Questions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A question opened from the questions list shows its whole answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsDetailActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void showsEveryParagraphOfTheAnswer() {
        Questions question = new Questions();
        question.title = "Posso doar pelo aplicativo?";
        question.contentHtml = "<p>Posso doar pelo aplicativo?</p><p>Resposta: Sim, no menu Doações.</p>"
                + "<p>Observação: O recibo chega por e-mail.</p>";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsDetailActivity.class)
                .putExtra("EXTRA_QUESTISON", question);
        QuestionsDetailActivity activity = screens.open(Robolectric.buildActivity(QuestionsDetailActivity.class, intent)).setup().get();

        // The WebView shadow records the last loadDataWithBaseURL call, and data is the HTML
        // string passed to it; using that string as the assertion message prints it on failure.
        String shown = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("O recibo chega por e-mail."));
    }
}
