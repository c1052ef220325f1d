/*
 * Covers the Community tab of MainActivity: its list and the copy cached in AppPreferences, a
 * post's preview with comments, uploading a new post, and the sign-in prompt when nobody is signed
 * in. Failing requests are forced with serverError to check that the screens stay put and keep
 * their input, and a retry is then expected to succeed. Users come from signedInNewUser, so every
 * run registers fresh accounts on the backend. The upload result is delivered to MainActivity by
 * hand, and the list is expected to reload and show the new post.
 */
package com.cytelix.visitentebbe;

import static com.cytelix.visitentebbe.AccountTest.click;
import static com.cytelix.visitentebbe.AccountTest.handPicture;
import static com.cytelix.visitentebbe.AccountTest.open;
import static com.cytelix.visitentebbe.AccountTest.row;
import static com.cytelix.visitentebbe.AccountTest.rowTexts;
import static com.cytelix.visitentebbe.AccountTest.signedInNewUser;
import static com.cytelix.visitentebbe.AccountTest.text;
import static com.cytelix.visitentebbe.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.access.AccountSignInActivity;
import com.cytelix.visitentebbe.mainFragments.community.CommunityFragment;
import com.cytelix.visitentebbe.mainFragments.community.CommunityItemPreviewActivity;
import com.cytelix.visitentebbe.mainFragments.community.CommunityUploadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J16 Community tab, J17 post preview and comments, J18 uploading a post. */
@Config(shadows = AccountTest.FileImageDecoder.class)
public class CommunityTest extends BackendTest {

    /**
     * Asserts that the tab really put CommunityFragment into frame_layout, then waits for the
     * list's adapter, which is set once posts arrive.
     */
    private static RecyclerView communityTab(MainActivity main) {
        click(main, R.id.navigation_community);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof CommunityFragment);
        RecyclerView posts = main.findViewById(R.id.community_rv);
        waitFor(() -> posts.getAdapter() != null);
        return posts;
    }

    @Test
    public void communityTabListsAndCachesPosts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView posts = communityTab(main);
        assertTrue(rowTexts(posts).contains("Finally saw the shoebill at Mabamba!"));
        assertTrue(rowTexts(posts).contains("Grace Atim"));
        // Loading the tab also caches the posts through AppPreferences.
        assertTrue(new AppPreferences(main).getCommunityPosts().stream()
                .anyMatch(p -> p.getMessage().equals("Finally saw the shoebill at Mabamba!")));
    }

    @Test
    public void postPreviewShowsCommentsAndStoresASignedInComment() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView posts = communityTab(main);
        // The row comes from row, so it is a freshly bound, detached view, but the click listener
        // set during binding still starts the preview.
        row(posts, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        CommunityItemPreviewActivity preview = Robolectric.buildActivity(CommunityItemPreviewActivity.class, intent).setup().get();
        assertEquals("Morning walk in the gardens, so many birds.", text(preview, R.id.pr_community_message));
        RecyclerView comments = preview.findViewById(R.id.community_comments_rv);
        waitFor(() -> comments.getAdapter() != null);
        assertTrue(rowTexts(comments).contains("Beautiful photo."));

        // A new user is signed in right on the preview, before the comment is sent.
        signedInNewUser(preview, "Cora");
        String comment = "Which trail? " + System.nanoTime();
        type(preview, R.id.comment_edit_txt, comment);
        try (AutoCloseable down = serverError("insert_community_comment.php")) {
            click(preview, R.id.comment_btn);
            waitFor(() -> "Connection Failed".equals(ShadowToast.getTextOfLatestToast()));
        }
        // The failed send keeps the typed comment, so the second click retries the same text.
        assertEquals(comment, text(preview, R.id.comment_edit_txt));
        click(preview, R.id.comment_btn);
        waitFor(() -> rowTexts(comments).contains(comment));
        assertTrue(rowTexts(comments).contains("Cora"));
    }

    @Test
    public void uploadWithPicturePlaceTagsAndMessageAppearsInTheList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signedInNewUser(main, "Uma");
        RecyclerView posts = communityTab(main);
        CommunityUploadActivity upload = open(main, R.id.image_picker, CommunityUploadActivity.class);
        // The upload screen starts an activity as soon as it opens. Cancelling it leaves the
        // screen with no picture and its upload button disabled.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(upload.findViewById(R.id.community_post_upload_btn).isEnabled());

        click(upload, R.id.select_place);
        RecyclerView places = upload.findViewById(R.id.place_rv);
        waitFor(() -> places.getAdapter() != null);
        // Tapping the first place row fills place_name with that place.
        row(places, 0).performClick();
        assertEquals("Lakeside Hotel", text(upload, R.id.place_name));
        String message = "Sunset over the lake " + System.nanoTime();
        type(upload, R.id.community_tags, "#sunset");
        type(upload, R.id.community_message, message);
        // Without a picture the upload does nothing, so the screen stays open.
        click(upload, R.id.community_post_upload_btn);
        assertFalse(upload.isFinishing());
        click(upload, R.id.pick_photo_fab);
        handPicture(upload);
        // The forced failure must leave the screen open, with every field still filled for the
        // retry.
        try (AutoCloseable down = serverError("insert_community_v2.php")) {
            click(upload, R.id.community_post_upload_btn);
            waitFor(() -> "Connection Failed".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(upload.isFinishing());
        click(upload, R.id.community_post_upload_btn);
        waitFor(upload::isFinishing);
        assertEquals(103, shadowOf(upload).getResultCode());

        // The upload's own intent stands as the request. Result code 103 makes the tab reload, and
        // the new post must appear with its tags, author and the picture prefix the backend gave
        // it.
        shadowOf(main).receiveResult(upload.getIntent(), 103, null);
        waitFor(() -> rowTexts(posts).contains(message));
        assertTrue(new AppPreferences(main).getCommunityPosts().stream().anyMatch(p -> p.getMessage().equals(message)
                && p.getTags().equals("#sunset") && p.getUser().getUser_name().equals("Uma") && p.getPicture().startsWith("community_")));
    }

    /**
     * The dialog's positive button opens sign-in. After a user is stored and result code 101 is
     * delivered, the upload screen opens.
     */
    @Test
    public void newPostWhenSignedOutAsksToLogInThenOpensTheUpload() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        communityTab(main);
        click(main, R.id.image_picker);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountSignInActivity.class.getName(), signIn.getComponent().getClassName());

        signedInNewUser(main, "Sam");
        shadowOf(main).receiveResult(signIn, 101, null);
        assertEquals(CommunityUploadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
