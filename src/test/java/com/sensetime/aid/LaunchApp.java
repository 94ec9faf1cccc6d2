/*
 * LaunchApp: "starts" the app under Robolectric and keeps it running, driven by a command file.
 * It is not a test: surefire's default includes do not match it. Run from the module dir:
 *   mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Dlaunch.seconds=600 [-Drobolectric.graphicsMode=NATIVE]
 * Once target/launcher/log.txt says "started ...", append commands (one per line) to target/launcher/cmd:
 *   click <idName> | tap <shown text> | text <idName> <text...> | back | shot <name> | wait <ms> | quit
 * (framework ids as "android:id/button1"). Output in target/launcher/: log.txt, tree.txt (rewritten after
 * each command), screen.png and <name>.png (only with NATIVE graphics).
 */
package com.sensetime.aid;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.view.View.MeasureSpec;
import android.widget.*;
import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/**
 * Runs under Robolectric on API 35 with a 360x640dp screen at xhdpi and a paused main looper.
 * Nothing posted to the main thread runs until tick() or a command idles the looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchApp {
  /**
   * These are the screenshot bitmap's pixel size: 360x640dp at xhdpi's 2x density gives 720x1280,
   * so png draws at the configured screen size.
   */
  private static final int W = 720, H = 1280;

  /** A launched activity with the intent and request code that started it. */
  private static final class Entry {
    /**
     * ctl drives the activity's lifecycle. intent and requestCode are kept so that drop can return
     * a result to the entry below. requestCode is -1 when no result was asked for.
     */
    final ActivityController<? extends Activity> ctl; final Intent intent; final int requestCode;
    /**
     * This is set once a later launch stopped this activity. drop and toFront read it to call
     * restart before resume, and clear it afterwards.
     */
    boolean stopped;
    Entry(ActivityController<? extends Activity> c, Intent i, int rc) { ctl = c; intent = i; requestCode = rc; }
    Activity act() { return ctl.get(); }
  }

  /**
   * Maven sets basedir to the module directory. Without it, output goes under the working
   * directory.
   */
  private final File dir = new File(System.getProperty("basedir", "."), "target/launcher");
  private final File cmdFile = new File(dir, "cmd");
  private final boolean nativeGfx = "NATIVE".equals(System.getProperty("robolectric.graphicsMode"));
  /**
   * Index 0 is the launch activity. startActivity appends entries, while drop and toFront remove
   * them.
   */
  private final List<Entry> stack = new ArrayList<>(); // last = top
  /**
   * Keyed by class name, so a second start of the same service class reaches the running
   * controller instead of building another instance.
   */
  private final Map<String, org.robolectric.android.controller.ServiceController<?>> services = new HashMap<>(); // running, by class
  private final long t0 = System.currentTimeMillis();
  private Application app;
  /**
   * The lifecycle callbacks keep this in step. It is cleared only when that same activity is
   * destroyed.
   */
  private Activity resumed;
  /**
   * cmdPos is the byte offset in cmd up to which complete lines were consumed. lastTick is when
   * the looper was last advanced, so tick idles it by exactly the wall time since.
   */
  private long cmdPos, lastTick = t0;

  @Test
  public void launch() throws Exception {
    // The directory must exist before the log is deleted and cmd is truncated, because both need
    // it.
    dir.mkdirs();
    Files.deleteIfExists(new File(dir, "log.txt").toPath());
    Files.write(cmdFile.toPath(), new byte[0]); // drop stale commands of an earlier run
    app = RuntimeEnvironment.getApplication();
    // Registered before any activity is built, so the first activity's onResume is recorded too.
    app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityResumed(Activity a) { resumed = a; }
      @Override public void onActivityDestroyed(Activity a) { if (resumed == a) resumed = null; }
      @Override public void onActivityCreated(Activity a, Bundle b) {}
      @Override public void onActivityStarted(Activity a) {}
      @Override public void onActivityPaused(Activity a) {}
      @Override public void onActivityStopped(Activity a) {}
      @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    });
    try { // hook for a stand-in server, if the project has one
      // Reflection lets this run with or without that class on the test classpath. Only a missing
      // class is skipped silently. An exception thrown by start() is logged and launching goes on,
      // while other reflection errors end launch().
      Class.forName("standin.StandIns").getMethod("start").invoke(null);
      log("StandIns.start() called");
    } catch (ClassNotFoundException absent) {
      // none
    } catch (InvocationTargetException e) {
      log("StandIns.start() failed", e.getCause());
    }
    AppDriver.phone();
    // Providers are created before the first activity exists, so queries made during its startup
    // find them.
    createProviders(app);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    // startActivity has already logged the cause when it returns false, so the run ends here
    // instead of idling on an empty screen.
    if (!startActivity(launch, -1)) throw new IllegalStateException("launch failed, see target/launcher/log.txt");
    dump();
    // tree.txt was written just above, before this line that tells a user to start appending
    // commands.
    log("started " + launch.getComponent().getClassName());
    // One tick right after startup runs the work the first activity posted during setup. It
    // rewrites the tree only if activities were started or finished.
    if (tick()) dump();
    // The deadline counts from t0, when this object was built. For example, -Dlaunch.seconds=60
    // ends the loop 60000 ms after t0.
    long end = t0 + Long.getLong("launch.seconds", 600L) * 1000;
    boolean quit = false;
    while (!quit && System.currentTimeMillis() < end) {
      List<String> cmds = readCommands();
      // The assignment in the condition records quit and leaves the batch, so commands after quit
      // in the same batch never run.
      for (String c : cmds) if (quit = run(c)) break;
      // Only an empty poll sleeps and ticks. Each run() already ticked and dumped, so after a
      // batch the loop reads the file again at once.
      if (cmds.isEmpty()) {
        Thread.sleep(100);
        if (tick()) dump();
      }
    }
    log(quit ? "quit" : "launch.seconds elapsed");
  }

  /** Runs one command and rewrites tree/screen; true for quit. Never throws. */
  private boolean run(String line) {
    log("> " + line);
    // The limit of 3 keeps a text command's value whole. For example, "text etName my new name"
    // gives p[2] = "my new name".
    String[] p = line.split("\\s+", 3);
    // quit returns before the try, so no tick or dump follows it.
    if (p[0].equals("quit")) return true;
    try {
      String r = switch (p[0]) {
        case "click" -> "performClick=" + find(p[1]).performClick();
        // tap uses the rest of the line instead of p[1], so shown text with spaces still matches.
        // A bare "tap" throws on substring and is logged as failed.
        case "tap" -> "performClick=" + clickable(line.substring(4).strip()).performClick();
        // The text is set directly on the view with no key events. A command with no text part
        // clears the field.
        case "text" -> { ((TextView) find(p[1])).setText(p.length > 2 ? p[2] : ""); yield "ok"; }
        case "shot" -> png(new File(dir, p[1] + ".png"));
        case "back" -> back();
        case "wait" -> {
          // Ticking every 20 ms keeps the looper in step with real time while waiting. Activities
          // started meanwhile are launched by pump. A non-numeric argument throws and is logged
          // below.
          for (long until = System.currentTimeMillis() + Long.parseLong(p[1]); System.currentTimeMillis() < until; ) {
            Thread.sleep(20);
            tick();
          }
          yield "ok";
        }
        default -> "unknown command";
      };
      log("  " + r);
    } catch (Throwable t) {
      log("  failed", t);
    }
    // Work posted by the command, and any activity it starts, runs before tree.txt is rewritten.
    tick();
    dump();
    return false;
  }

  @SuppressWarnings("deprecation")
  private String back() {
    // A showing dialog of the current activity takes back before the activity, as on a device.
    Dialog d = dialog();
    if (d != null) { d.onBackPressed(); return "back on dialog, showing=" + d.isShowing(); }
    Activity a = current();
    if (a == null) return "no activity";
    // Whether the activity really finishes shows up on the next pump, which drops finishing
    // entries.
    a.onBackPressed();
    return (a.isFinishing() ? "finishing " : "handled by ") + a.getClass().getName();
  }

  /** Advances the paused main looper by the real time since the last tick; true if activities changed. */
  private boolean tick() {
    long now = System.currentTimeMillis();
    try {
      // idleFor runs every task due within the elapsed span, delayed ones included, so app timers
      // advance at wall-clock pace. Math.max guards against a clock that stepped back.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - lastTick)));
    } catch (Throwable t) {
      log("exception on the main looper", t);
    }
    lastTick = now;
    return pump();
  }

  /** Launches activities started since the last call, drops finished ones; true if anything changed. */
  private boolean pump() {
    boolean changed = false;
    // Each queued start or stop intent is consumed as it is read, so it is handled once. Services
    // are processed before activities.
    for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) startService(i);
    for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) stopService(i);
    // A new activity may start or finish others during setup, so rounds repeat until a round
    // changes nothing. The counter caps this at 20 rounds.
    for (int guard = 0; guard < 20; guard++) {
      List<Intent> started = new ArrayList<>();
      // The shadow hands back the newest first, so inserting at index 0 restores start order. For
      // example, A then B yields [A, B], and B ends on top.
      for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, i); // LIFO -> order
      Map<Intent.FilterComparison, Integer> codes = new HashMap<>();
      if (!stack.isEmpty()) { // request codes (list is global, any ShadowActivity reads it)
        // Codes are matched by Intent.FilterComparison, which ignores extras. Two started intents
        // that differ only in extras therefore get the same code.
        ShadowActivity sa = shadowOf(top().act());
        for (ShadowActivity.IntentForResult r; (r = sa.getNextStartedActivityForResult()) != null; )
          codes.put(new Intent.FilterComparison(r.intent), r.requestCode);
      }
      boolean any = !started.isEmpty();
      for (Intent i : started)
        if (startActivity(i, codes.getOrDefault(new Intent.FilterComparison(i), -1)))
          log("new activity " + top().act().getClass().getName());
      // The walk goes top-down with the size re-checked, because drop shrinks the list. Finishing
      // entries anywhere in the stack are dropped, not only the top one.
      for (int k = stack.size() - 1; k >= 0; k--)
        if (k < stack.size() && stack.get(k).act().isFinishing()) { drop(stack.get(k)); any = true; }
      // A round with nothing started and nothing dropped ends the loop. changed tells the caller
      // to rewrite the tree.
      if (!any) break;
      changed = true;
    }
    return changed;
  }

  /** The manifest's content providers are created at the start of the process, as the system does (Robolectric doesn't). */
  static void createProviders(Application app) throws Exception {
    // GET_PROVIDERS fills providers. A null array is treated as no providers.
    android.content.pm.ProviderInfo[] providers = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
    for (android.content.pm.ProviderInfo p : providers == null ? new android.content.pm.ProviderInfo[0] : providers)
      Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
  }

  /** Services the app starts are created once and given each start command, as the system would. */
  private void startService(Intent intent) {
    String name = intent.getComponent().getClassName();
    try {
      org.robolectric.android.controller.ServiceController<?> running = services.get(name);
      if (running != null) {
        // Every start command passes flags 0 and start id 1.
        running.withIntent(intent).startCommand(0, 1);
        log("start command to the running service " + name);
        return;
      }
      Class<? extends android.app.Service> cls = Class.forName(name).asSubclass(android.app.Service.class);
      // create() runs before startCommand, as on a first start. If either fails, nothing is
      // recorded, so a later start builds the service afresh.
      services.put(name, Robolectric.buildService(cls, intent).create().startCommand(0, 1));
      log("started service " + name);
    } catch (Throwable t) {
      log("starting service failed: " + intent, t);
    }
  }

  private void stopService(Intent intent) {
    // The controller is removed before destroy, so even a failing destroy forgets it. A stop for a
    // class that is not running is ignored.
    org.robolectric.android.controller.ServiceController<?> running = services.remove(intent.getComponent().getClassName());
    if (running == null) return;
    try {
      running.destroy();
      log("stopped service " + intent.getComponent().getClassName());
    } catch (Throwable t) {
      log("stopping service failed: " + intent, t);
    }
  }

  private boolean startActivity(Intent intent, int requestCode) {
    // A runtime permission request arrives as a started-activity intent with this action and is
    // answered by allow. With no activity yet, it falls through to resolution below.
    if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && top() != null) return allow();
    ComponentName cn = intent.getComponent();
    // Implicit intents resolve through the package manager. If nothing resolves, cn stays null,
    // and the lookup below fails and is logged as not launched.
    ResolveInfo ri = cn != null ? null : app.getPackageManager().resolveActivity(intent, 0);
    if (ri != null && ri.activityInfo != null) cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
    Class<? extends Activity> cls;
    try {
      // Only classes on this classpath can be built, so an intent aimed at another app's activity
      // is logged and skipped.
      cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
    } catch (Throwable t) {
      log("not launched (no such activity in the app): " + intent);
      return false;
    }
    if (AppDriver.singleTask(cls)) // the running instance comes to the top and gets the intent
      for (Entry running : stack)
        if (running.act().getClass() == cls && !running.act().isFinishing()) return toFront(running, intent);
    Entry below = top(), e = null;
    try {
      // This follows a real launch's order: the lower activity pauses before the new one is built,
      // and stops only after setup() has created, started and resumed the new one.
      if (below != null) below.ctl.pause();
      // The activity receives a copy made explicit with the resolved component. The entry keeps
      // the intent as started, and drop hands that back with the result.
      e = new Entry(Robolectric.buildActivity(cls, new Intent(intent).setComponent(cn)), intent, requestCode);
      stack.add(e);
      if (below != null) shadowOf(e.act()).setIsTaskRoot(false); // so that back finishes it
      e.ctl.setup();
      if (below != null) { below.ctl.stop(); below.stopped = true; }
      return true;
    } catch (Throwable t) {
      log("starting " + cls.getName() + " failed", t);
      // A failed launch rolls back: the partial entry leaves the stack, and the lower activity
      // resumes unless it had already been stopped.
      if (e != null) stack.remove(e);
      try { if (below != null && !below.stopped) below.ctl.resume(); } catch (Throwable ignored) { }
      return false;
    }
  }

  /** The system's permission dialog, answered as a person taps allow: the permissions are granted and the activity told. */
  private boolean allow() {
    ShadowActivity.PermissionsRequest r = shadowOf(top().act()).getLastRequestedPermission();
    // Permissions are granted before the callback, so permission checks made inside
    // onRequestPermissionsResult see them. Returning false means no "new activity" line is logged.
    shadowOf(app).grantPermissions(r.requestedPermissions);
    top().act().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]); // all PERMISSION_GRANTED
    log("allowed " + String.join(", ", r.requestedPermissions));
    return false;
  }

  /** A singleTask activity started again: those above it finish, it is restarted if stopped and gets onNewIntent. */
  private boolean toFront(Entry e, Intent intent) {
    // Each entry above is finished and destroyed at once, with no result delivered to anyone.
    while (top() != e) {
      Entry above = top();
      stack.remove(above);
      above.act().finish();
      log("finished " + above.act().getClass().getName());
      try { above.ctl.close(); } catch (Throwable t) { log("destroying it failed", t); }
    }
    try {
      // A stopped activity gets restart, then the new intent, then resume. One that was not
      // stopped only gets the new intent.
      if (e.stopped) e.ctl.restart();
      e.ctl.newIntent(intent);
      if (e.stopped) e.ctl.resume();
      e.stopped = false;
      log("new intent to " + e.act().getClass().getName());
      return true;
    } catch (Throwable t) {
      log("new intent to " + e.act().getClass().getName() + " failed", t);
      return false;
    }
  }

  /** Destroys a finished activity; if it was on top, resumes the one below and delivers its result. */
  private void drop(Entry e) {
    // wasTop is read before removal. Dropping an entry below the top only destroys it and changes
    // nothing else.
    boolean wasTop = e == top();
    stack.remove(e);
    log("finished " + e.act().getClass().getName());
    try { e.ctl.close(); } catch (Throwable t) { log("destroying it failed", t); }
    Entry top = top();
    if (!wasTop || top == null) return;
    try {
      if (top.stopped) top.ctl.restart();
      // Only an entry started for a result (code 0 or more) delivers one. It carries the finished
      // activity's result code and data, keyed by the original intent.
      if (e.requestCode >= 0) {
        ShadowActivity done = shadowOf(e.act());
        shadowOf(top.act()).receiveResult(e.intent, done.getResultCode(), done.getResultIntent());
      }
      // The lower activity is restarted if stopped, receives its result, and is then resumed, in
      // that order.
      top.ctl.resume();
      top.stopped = false;
    } catch (Throwable t) {
      log("resuming " + top.act().getClass().getName() + " failed", t);
    }
  }

  private Entry top() { return stack.isEmpty() ? null : stack.get(stack.size() - 1); }

  private Activity current() {
    // The activity the callbacks last saw resumed wins unless it is finishing. Otherwise the stack
    // top is used, even if paused. The result is null for an empty stack.
    return resumed != null && !resumed.isFinishing() ? resumed : stack.isEmpty() ? null : top().act();
  }

  /** The latest dialog if it is showing and belongs to the current activity (or to no activity). */
  private Dialog dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    if (d == null || !d.isShowing()) return null;
    // ContextWrappers, such as a theme wrapper, are unwrapped down to an Activity. A dialog owned
    // by a non-current activity is ignored, while one with no activity in its chain is kept.
    Context c = d.getContext();
    while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
    return !(c instanceof Activity) || c == current() ? d : null;
  }

  /** The latest popup window if it shows (it stands over the dialog and the activity). */
  private PopupWindow popup() {
    PopupWindow p = shadowOf(app).getLatestPopupWindow();
    return p != null && p.isShowing() ? p : null;
  }

  private View find(String name) {
    Resources res = app.getResources();
    // A name with a colon is a full resource name, such as "android:id/button1". A bare name is an
    // id in the app's own package. getIdentifier returns 0 when nothing matches.
    int id = name.contains(":") ? res.getIdentifier(name, null, null) : res.getIdentifier(name, "id", app.getPackageName());
    if (id == 0) throw new IllegalArgumentException("no id named " + name);
    // The search goes popup, then dialog, then activity. The first window holding the id wins, so
    // an id repeated across windows resolves to the topmost.
    PopupWindow p = popup();
    Dialog d = dialog();
    View v = p == null ? null : p.getContentView().findViewById(id);
    if (v == null && d != null) v = d.getWindow().getDecorView().findViewById(id);
    if (v == null && current() != null) v = current().getWindow().getDecorView().findViewById(id);
    if (v == null) throw new IllegalStateException("no view #" + name + " in the current window");
    return v;
  }

  /** The clickable view that holds the shown text (rows with no id), popup and dialog first. */
  private View clickable(String text) {
    PopupWindow p = popup();
    Dialog d = dialog();
    View v = p == null ? null : withText(p.getContentView(), text);
    if (v == null && d != null) v = withText(d.getWindow().getDecorView(), text);
    // The text match then climbs to its nearest clickable ancestor. For example, a TextView inside
    // a clickable list row yields the row. With no clickable ancestor, v becomes null and the
    // method throws.
    if (v == null && current() != null) v = withText(current().getWindow().getDecorView(), text);
    while (v != null && !v.isClickable()) v = v.getParent() instanceof View parent ? parent : null;
    if (v == null) throw new IllegalStateException("nothing clickable shows \"" + text + "\"");
    return v;
  }

  private static View withText(View v, String text) {
    // The search is depth-first in child order, and non-visible subtrees are skipped. The whole
    // text must match, so "OK" does not match "OK!".
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView tv && text.contentEquals(tv.getText())) return v;
    if (v instanceof ViewGroup g)
      for (int i = 0; i < g.getChildCount(); i++) { View found = withText(g.getChildAt(i), text); if (found != null) return found; }
    return null;
  }

  private String idName(int id) {
    try {
      Resources res = app.getResources();
      String pkg = res.getResourcePackageName(id), n = res.getResourceEntryName(id);
      // App ids print as bare entry names and ids of other packages as pkg:id/name, the same forms
      // find accepts. An id with no resource name prints in hex.
      return pkg.equals(app.getPackageName()) ? n : pkg + ":id/" + n;
    } catch (Resources.NotFoundException e) {
      return "0x" + Integer.toHexString(id);
    }
  }

  private void tree(View v, int depth, StringBuilder sb) {
    String cls = v.getClass().getSimpleName(), vis = v.getVisibility() == View.VISIBLE ? "VISIBLE"
        : v.getVisibility() == View.GONE ? "GONE" : "INVISIBLE";
    // Anonymous classes have an empty simple name, so the full binary name is printed instead.
    sb.append("  ".repeat(depth)).append(cls.isEmpty() ? v.getClass().getName() : cls);
    if (v.getId() != View.NO_ID) sb.append(" #").append(idName(v.getId()));
    sb.append(' ').append(vis).append(v.isClickable() ? " clickable" : "");
    if (v instanceof CompoundButton b) sb.append(" checked=").append(b.isChecked());
    if (v instanceof TextView tv) {
      // Newlines are escaped so each view stays on one line of tree.txt. A hint is shown only
      // while the field is empty.
      sb.append(" text=\"").append(String.valueOf(tv.getText()).replace("\n", "\\n")).append('"');
      if (tv.length() == 0 && tv.getHint() != null) sb.append(" hint=\"").append(tv.getHint()).append('"');
    }
    sb.append('\n');
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), depth + 1, sb);
  }

  /** Rewrites tree.txt and, with NATIVE graphics, screen.png. */
  private void dump() {
    StringBuilder sb = new StringBuilder();
    Activity a = current();
    if (a == null) sb.append("(no activity)\n");
    else { sb.append("activity ").append(a.getClass().getName()).append('\n'); tree(a.getWindow().getDecorView(), 1, sb); }
    Dialog d = dialog();
    if (d != null) { sb.append("dialog ").append(d.getClass().getName()).append('\n'); tree(d.getWindow().getDecorView(), 1, sb); }
    PopupWindow p = popup();
    if (p != null) { sb.append("popup ").append(p.getClass().getName()).append('\n'); tree(p.getContentView(), 1, sb); }
    if (ShadowToast.getTextOfLatestToast() != null) sb.append("latest toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
    try {
      // The full content is written to a temporary file before it takes the name tree.txt, so a
      // poller does not read a half-written tree.
      File tmp = new File(dir, "tree.txt.tmp");
      Files.writeString(tmp.toPath(), sb);
      Files.move(tmp.toPath(), new File(dir, "tree.txt").toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      log("writing tree.txt failed", e);
    }
    if (nativeGfx) png(new File(dir, "screen.png"));
  }

  /** Draws the current activity (and a showing dialog and popup over it) at 720x1280 into a PNG file. */
  private String png(File f) {
    if (!nativeGfx) return "skipped (needs -Drobolectric.graphicsMode=NATIVE)";
    try {
      Activity a = current();
      if (a == null) return "no activity";
      View decor = a.getWindow().getDecorView();
      // The decor is measured and laid out exactly at the bitmap size on every call, so the
      // drawing fills the whole image.
      decor.measure(MeasureSpec.makeMeasureSpec(W, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(H, MeasureSpec.EXACTLY));
      decor.layout(0, 0, W, H);
      Bitmap bmp = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bmp);
      decor.draw(canvas);
      Dialog d = dialog();
      if (d != null) {
        View dv = d.getWindow().getDecorView();
        // A dialog window not yet laid out (width 0) is measured with AT_MOST, so it takes its
        // wrapped size within the screen.
        if (dv.getWidth() == 0) {
          dv.measure(MeasureSpec.makeMeasureSpec(W, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(H, MeasureSpec.AT_MOST));
          dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
        }
        // The activity is dimmed and the dialog drawn centred. For example, a 600x400 dialog
        // starts at (60, 440).
        canvas.drawColor(0x99000000);
        canvas.translate((W - dv.getWidth()) / 2f, (H - dv.getHeight()) / 2f);
        dv.draw(canvas);
      }
      PopupWindow p = popup();
      if (p != null) { // where the window manager puts it: at its place, kept inside the screen
        View pv = p.getContentView().getRootView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) pv.getLayoutParams();
        // Resetting the matrix drops the dialog's centring translation. The popup's x and y come
        // from its window params and are clamped on screen, so x=650 for a 200-wide popup becomes
        // 520.
        canvas.setMatrix(null);
        canvas.translate(Math.max(0, Math.min(lp.x, W - pv.getWidth())), Math.max(0, Math.min(lp.y, H - pv.getHeight())));
        pv.draw(canvas);
      }
      File tmp = new File(f.getPath() + ".tmp");
      // PNG is lossless, so the quality value is ignored.
      try (FileOutputStream out = new FileOutputStream(tmp)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
      Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return "wrote " + f.getPath();
    } catch (Throwable t) {
      log("writing " + f.getName() + " failed", t);
      return "png failed";
    }
  }

  /** Complete lines appended to the command file since the last poll. */
  private List<String> readCommands() throws IOException {
    List<String> out = new ArrayList<>();
    long len = cmdFile.length();
    // A file shorter than the offset was truncated, so reading starts again from the beginning.
    if (len < cmdPos) cmdPos = 0; // truncated
    if (len == cmdPos) return out;
    byte[] b = new byte[(int) (len - cmdPos)];
    try (RandomAccessFile raf = new RandomAccessFile(cmdFile, "r")) { raf.seek(cmdPos); raf.readFully(b); }
    // Only bytes up to the last newline are consumed. A partial last line is read whole on a later
    // poll. For example, "back\nclic" consumes 5 bytes and returns [back].
    int nl = b.length - 1;
    while (nl >= 0 && b[nl] != '\n') nl--;
    if (nl < 0) return out; // line not complete yet
    cmdPos += nl + 1;
    // Stripping removes CR endings and surrounding spaces, and blank lines are skipped.
    for (String s : new String(b, 0, nl, StandardCharsets.UTF_8).split("\n")) if (!s.isBlank()) out.add(s.strip());
    return out;
  }

  private void log(String s) {
    // The prefix is seconds since t0 with one decimal, padded to 7 characters. For example, 12345
    // ms prints "   12.3s".
    String line = String.format(Locale.ROOT, "%7.1fs %s%n", (System.currentTimeMillis() - t0) / 1000.0, s);
    System.out.print("[launcher]" + line);
    try {
      // Each line is opened and appended on its own, so a reader tailing log.txt sees it
      // immediately. A write failure loses only the file copy.
      Files.writeString(new File(dir, "log.txt").toPath(), line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    } catch (IOException ignored) {
      // stdout has it
    }
  }

  private void log(String s, Throwable t) {
    StringWriter w = new StringWriter();
    t.printStackTrace(new PrintWriter(w));
    // The stack trace forms one log entry with the message, so the timestamp appears only on its
    // first line.
    log(s + "\n" + w);
  }
}
