/*
 * A runner rather than a check: it reads the SIM from system properties, creates the application,
 * and starts a screen with a MAIN intent. It then replays purchases and other calls by reflection
 * and tears the screen down. After each step, shown idles the main looper and prints what
 * appeared, so answers the SDKs post there are printed under the step that caused them.
 */
package com.ralsator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import java.lang.reflect.Method;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.manifest.ActivityData;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.IntentFilterData;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric as Android does (see the README); not one of the tests. The
 * application and the launcher come from the manifest; -Dimsi and -Doperator give the SIM,
 * -Dscreen another screen, -Ditems the items the game buys and -Dcalls the game's other calls
 * into Java (Class.method or Class.method:number).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartApp {
	private String toast;
	private AlertDialog dialog;

	@Test
	public void start() throws Exception {
		// Log lines go to stdout, so they interleave with the printed steps.
		ShadowLog.stream = System.out;
		ShadowSim.imsi = System.getProperty("imsi");
		// An unset operator gives the empty string, as ShadowSim's default does.
		ShadowSim.operator = System.getProperty("operator", "");
		RuntimeEnvironment.getApplication();

		String screen = System.getProperty("screen", launcher());
		Class<? extends Activity> cls = Class.forName(screen).asSubclass(Activity.class);
		ActivityController<? extends Activity> game = Robolectric
				.buildActivity(cls, new Intent(Intent.ACTION_MAIN)).setup();
		shown("start " + screen);

		// A screen that declares its own setSMSType buys through itself; otherwise items go to
		// PayHelper. For example, -Ditems=3 with -Dscreen naming DevilsComingDx becomes the call
		// DevilsComingDx.setSMSType:3.
		boolean ownBuy = declares(cls, "setSMSType");
		for (String item : list("items"))
			call((ownBuy ? cls.getSimpleName() : "PayHelper") + ".setSMSType:" + item);
		for (String call : list("calls"))
			call(call);

		// Tearing down last lets the printout show what pause, stop and destroy send to the
		// agents.
		game.pause().stop().destroy();
		shown("stop");
	}

	private static String launcher() {
		AndroidManifest manifest = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"),
				null, null);
		// Returns the first activity, in the order of the manifest map, that has a filter with the
		// LAUNCHER category.
		for (ActivityData activity : manifest.getActivityDatas().values())
			for (IntentFilterData filter : activity.getIntentFilters())
				if (filter.getCategories().contains(Intent.CATEGORY_LAUNCHER))
					return activity.getName();
		throw new IllegalStateException("no launcher in the manifest");
	}

	private void call(String call) throws Exception {
		// "PayHelper.setSMSType:3" splits into PayHelper, setSMSType and 3; without a number there
		// are two parts, and only a method with no parameters matches.
		String[] parts = call.trim().split("[.:]");
		// Names starting with DevilsComing or DxCost are looked up in com.ralsator.devils.dx, and
		// every other name in com.ralsator.pay.
		Class<?> cls = Class.forName(
				(parts[0].startsWith("DevilsComing") || parts[0].startsWith("DxCost")
						? "com.ralsator.devils.dx." : "com.ralsator.pay.") + parts[0]);
		for (Method method : cls.getMethods()) {
			// The first public method, in getMethods order, whose name and parameter count match
			// is used; the others are skipped.
			if (!method.getName().equals(parts[1]) || method.getParameterCount() != parts.length - 2)
				continue;
			// Instance methods run on the object that the class's static getInstance returns.
			Object target = java.lang.reflect.Modifier.isStatic(method.getModifiers()) ? null
					: cls.getMethod("getInstance").invoke(null);
			// The single argument is always an Integer parsed from the text, so a part that is not
			// a number throws NumberFormatException.
			Object result = parts.length > 2
					? method.invoke(target, Integer.parseInt(parts[2])) : method.invoke(target);
			// A void method prints only the call; any other method prints the call followed by " =
			// " and its result.
			shown(call + (method.getReturnType() == void.class ? "" : " = " + result));
			return;
		}
		throw new IllegalArgumentException("no such call: " + call);
	}

	/** Runs the main thread's queue, then prints the call and any new toast or dialog. */
	private void shown(String what) {
		shadowOf(android.os.Looper.getMainLooper()).idle();
		System.out.println("== " + what);
		// A toast is printed only when its text differs from the last one printed, so the same
		// text shown again by a later step is not repeated.
		if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast))
			System.out.println("   toast: " + (toast = ShadowToast.getTextOfLatestToast()));
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		// Dialogs are compared by identity, so each dialog that is shown prints once.
		if (latest != null && latest != dialog) {
			dialog = latest;
			System.out.println("   dialog: " + shadowOf(latest).getTitle() + " " + shadowOf(latest).getMessage()
					+ " [" + latest.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
		}
	}

	private static boolean declares(Class<?> cls, String name) {
		for (Method method : cls.getDeclaredMethods())
			if (method.getName().equals(name))
				return true;
		return false;
	}

	private static String[] list(String property) {
		String value = System.getProperty(property, "").trim();
		// An unset or blank property gives no entries; each entry is trimmed later, in call.
		return value.isEmpty() ? new String[0] : value.split(",");
	}
}
