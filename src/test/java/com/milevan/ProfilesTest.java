/*
 * Exercises the profiles screen that opens after the demo user signs in, driving it in Robolectric
 * and checking the results against the user's profiles on the server. The first test adds a
 * profile named "Kids", gives it an avatar through the image picker, deletes it, and then picks
 * the remaining profile, which opens the main screen and stores that profile's id. The second test
 * lowers the server's profile limit to one and checks that the add button only shows a toast.
 * Server state is re-read on each check through names and profile, and idleUntil polls the main
 * looper until each asynchronous step shows up.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.users.UserProfiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import app.databinding.ProfileItemBinding2;
import profile.UserProfile;

/** The signed-in user's profiles: add, change the avatar, delete, pick, through the profiles screen the login opens. */
@RunWith(AppRunner.class)
public class ProfilesTest {

	@Test
	public void addEditDeleteAndPickAProfile() throws Exception {
		// SignIn.demo returns the intent the login would start, so the screen is built from that
		// same intent and gets whatever extras the login put on it.
		Intent next = SignIn.demo();
		assertEquals(UserProfiles.class.getName(), next.getComponent().getClassName());
		UserProfiles screen = Robolectric.buildActivity(UserProfiles.class, next).setup().get();
		idleUntil(() -> screen.binding.profilesLayout.getVisibility() == View.VISIBLE);

		// The action button reveals the add form, and the profile button submits the typed name;
		// the count goes from the one seeded profile to 2 once the server's answer reaches the
		// adapter.
		screen.binding.actionButton.performClick();
		idleUntil(() -> screen.binding.addProfileLayout.getVisibility() == View.VISIBLE);
		screen.binding.profileName.setText("Kids");
		screen.binding.profileButton.performClick();
		idleUntil(() -> screen.adapter.getItemCount() == 2);
		assertTrue(names().contains("Kids"));

		// Edit mode must be switched on first; the row's edit button then starts the system
		// picker, which pickImage answers.
		screen.binding.editButton.performClick();
		row(screen, 1).editProfile.performClick();
		pickImage(screen);
		// The avatar is checked on the server, not in the row; profile throws if "Kids" is not
		// among the user's profiles, so the add above must have succeeded.
		idleUntil(() -> profile("Kids").getAvatar() != null);

		row(screen, 1).deleteProfile.performClick();
		idleUntil(() -> screen.adapter.getItemCount() == 1);
		assertFalse(names().contains("Kids"));
		screen.binding.doneButton.performClick();

		// After deletion, position 0 holds the only remaining profile; tapping it starts
		// BaseActivity and writes that profile's id under "profile_id", whose getInt default of 0
		// would not match a real id.
		row(screen, 0).profileItem.performClick();
		Intent main = shadowOf(screen).getNextStartedActivity();
		assertEquals(BaseActivity.class.getName(), main.getComponent().getClassName());
		assertEquals((int) screen.adapter.profiles.get(0).getId(), screen.userCache.preferences.getInt("profile_id", 0));
	}

	@Test
	public void atItsProfileLimitTheUserIsToldAndGetsNoNewProfileForm() throws Exception {
		// The limit is changed on the server for this test only, and the finally block sets it
		// back to 4 even when an assertion fails.
		LiveTvTest.call("PUT", "admin/settings", null, "profile_selection_limit=1");
		try {
			UserProfiles screen = Robolectric.buildActivity(UserProfiles.class, SignIn.demo()).setup().get();
			idleUntil(() -> screen.binding.profilesLayout.getVisibility() == View.VISIBLE && screen.adapter.getItemCount() == 1);
			screen.binding.actionButton.performClick();
			// One idle pass lets the posted toast and any visibility change run before they are
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("You cannot Create More than %1 profiles", ShadowToast.getTextOfLatestToast());
			assertEquals(View.GONE, screen.binding.addProfileLayout.getVisibility());
		} finally {
			LiveTvTest.call("PUT", "admin/settings", null, "profile_selection_limit=4");
		}
	}

	/**
	 * Fetches the user again on every call, so each check sees the server's current profiles
	 * rather than the screen's list.
	 */
	private static List<String> names() {
		return SignIn.api().getUser().blockingFirst().getProfiles().stream().map(UserProfile::getName).collect(Collectors.toList());
	}

	private static UserProfile profile(String name) {
		return SignIn.api().getUser().blockingFirst().getProfiles().stream().filter(p -> name.equals(p.getName())).findFirst().get();
	}

	/**
	 * Measuring and laying out at a fixed 1000x1000 binds the visible rows; without it
	 * findViewHolderForAdapterPosition can return null.
	 */
	private static ProfileItemBinding2 row(UserProfiles screen, int position) {
		screen.binding.recyclerView.measure(0, 0);
		screen.binding.recyclerView.layout(0, 0, 1000, 1000);
		return ((com.milevan.ui.users.UserProfilesAdapter.ProfileViewHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding;
	}

	/** The system picker hands back an image file, as the user picks one. */
	static void pickImage(Activity screen) throws java.io.IOException {
		// The picker intent is the one the screen started for a result; receiveResult feeds it
		// back with RESULT_OK and a file Uri, as a real picker would.
		Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
		File image = new File(screen.getCacheDir(), "picked.png");
		Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
		shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
	}

	/**
	 * Polls at most 80 times, idling the main looper and sleeping 100 ms each time (about 8 s in
	 * all), then asserts, so a condition that never becomes true fails the test.
	 */
	static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		assertTrue(done.getAsBoolean());
	}
}
