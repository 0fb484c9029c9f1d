/*
 * Checks that the agreement screens show text fetched from the server. The user agreement and
 * privacy policy are opened through the two clickable spans in the register screen's agreement
 * line. The cancellation agreement is opened by launching Activity_WebView with type "2".
 * shownText waits for visible, non-empty content before reading it.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.activity.login.Activity_Register;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user agreement, privacy policy and cancellation agreement show the server's texts. */
@RunWith(RobolectricTestRunner.class)
public class Activity_WebViewTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    private static String shownText(Activity webView) throws InterruptedException {
        TextView content = webView.findViewById(R.id.tvContent);
        // Content arrives asynchronously. Reading a hidden or empty view would give a blank
        // string, and the inequality checks would then compare nothing.
        await(() -> content.isShown() && content.length() > 0);
        return content.getText().toString();
    }

    @Test
    public void agreementsShowTheServersTexts() throws Exception {
        Activity register = Screens.launch(Activity_Register.class, new Intent());
        TextView agreement = register.findViewById(R.id.tv_agreement);
        // The agreement line's links are ClickableSpans in its Spanned text. Span 0 is used for
        // the user agreement and span 1 for privacy.
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) agreement.getText())
                .getSpans(0, agreement.length(), android.text.style.ClickableSpan.class);
        links[0].onClick(agreement);
        String user = shownText(next(register));
        links[1].onClick(agreement);
        String privacy = shownText(next(register));
        String cancellation = shownText(Screens.launch(Activity_WebView.class, new Intent().putExtra("type", "2")));

        // Different texts show that each document type loads its own content.
        assertNotEquals(user, privacy);
        assertNotEquals(privacy, cancellation);
        // The user agreement as shown must contain no "##".
        assertEquals(-1, user.indexOf("##"));
    }
}
