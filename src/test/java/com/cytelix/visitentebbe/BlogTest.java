/*
 * Opens posts from MainActivity's Blog tab and checks the preview's fields and comment list
 * against the backend's data. It also checks what sending a comment does when signed in and when
 * signed out. Comments are compared as newline-joined texts, so the expected strings depend on the
 * order of the TextViews inside each comment row. Each test reopens the post afterwards to check
 * what the server kept, not just what the list shows.
 */
package com.cytelix.visitentebbe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.mainFragments.blog.BlogFullPreviewActivity;
import com.cytelix.visitentebbe.models.DataModel;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Blog tab (bottom navigation -> BlogFragment) and a post's full preview with its comments. */
public class BlogTest extends BackendTest {

    /** Taps the Blog tab, waits for the post's row and taps its button; returns the opened preview. */
    private static BlogFullPreviewActivity openPost(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_blog).performClick();
        // Single-element arrays act as mutable holders, because the lambda can only capture
        // effectively final locals.
        View[] row = new View[1];
        int[] scrolled = new int[1];
        waitFor(() -> {
            // The list is looked up again on every round because the fragment may not have
            // inflated it yet; hence the null checks.
            RecyclerView list = main.findViewById(R.id.blog_rv);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                // Only attached children are searched, so a post that is not yet laid out is not
                // found. If several rows match, the last one is used.
                if (texts(list.getChildAt(i)).contains(title)) row[0] = list.getChildAt(i);
            }
            if (row[0] == null && list != null && list.getAdapter() != null) {
                // Each unsuccessful round scrolls one position further, capped at the last item,
                // for example 0, 1, 2. waitFor's looper idle then lays out the newly revealed
                // rows.
                list.scrollToPosition(Math.min(scrolled[0]++, list.getAdapter().getItemCount() - 1));
            }
            return row[0] != null;
        });
        // The post opens from the button inside the row, not from the row itself.
        row[0].findViewById(R.id.blog_button).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BlogFullPreviewActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(BlogFullPreviewActivity.class, opened).setup().get();
    }

    /** All texts shown under the view, one per line. */
    private static String texts(View v) {
        // A TextView ends the recursion and contributes its text plus a newline; only ViewGroups
        // are descended into.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    private static String comments(BlogFullPreviewActivity preview) {
        return texts(preview.findViewById(R.id.blog_comments_rv));
    }

    private static String text(BlogFullPreviewActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void postOpensWithCommentsAndASignedInUserAddsOne() {
        BlogFullPreviewActivity preview = openPost("Finding the shoebill");
        assertEquals("Finding the shoebill", text(preview, R.id.pr_blog_title));
        assertEquals("2024-05-15 08:00:00", text(preview, R.id.pr_blog_date));
        assertEquals("A canoe trip through Mabamba swamp at dawn.", text(preview, R.id.pr_blog_body));
        waitFor(() -> comments(preview).contains("John Okello\nSaw two shoebills, thanks!\n2024-05-16 11:00:00\n"));
        // The backend holds this text, but it must not appear among this post's comments.
        assertFalse(comments(preview).contains("Kigungu is my favourite."));

        new AppPreferences(preview).saveUserDetails(new DataModel.Person("3", "Grace Atim", "grace@example.com",
                "grace2024pw", "grace.png", "Katabi, Wakiso", "https://grace.example", ""));
        String comment = "Shoebill seen at 6am " + System.nanoTime();
        ((EditText) preview.findViewById(R.id.comment_edit_txt)).setText("  " + comment + " ");
        preview.findViewById(R.id.comment_btn).performClick();
        waitFor(() -> comments(preview).contains("Grace Atim\n" + comment + "\n"));
        // A successful send also clears the input field.
        assertEquals("", text(preview, R.id.comment_edit_txt));

        // Stored: a fresh open of the post reads it back.
        BlogFullPreviewActivity again = openPost("Finding the shoebill");
        waitFor(() -> comments(again).contains("Grace Atim\n" + comment + "\n"));
    }

    /**
     * Signed out, the send does nothing: the progress bar stays hidden and the typed text stays.
     * Both are checked right after the click because no request is made. The reopened post must
     * not contain the comment.
     */
    @Test
    public void signedOutCommentPostsNothing() {
        BlogFullPreviewActivity preview = openPost("Where to eat fish in Entebbe");
        waitFor(() -> comments(preview).contains("Try the fish with matooke."));
        String comment = "Anonymous fish tip " + System.nanoTime();
        ((EditText) preview.findViewById(R.id.comment_edit_txt)).setText(comment);
        preview.findViewById(R.id.comment_btn).performClick();
        assertEquals(View.GONE, preview.findViewById(R.id.comments_pb).getVisibility());
        assertEquals(comment, text(preview, R.id.comment_edit_txt));

        BlogFullPreviewActivity again = openPost("Where to eat fish in Entebbe");
        waitFor(() -> comments(again).contains("Try the fish with matooke."));
        assertFalse(comments(again).contains(comment));
    }
}
