package com.brinezo.ridingrider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.Utils;
import com.brinezo.ridingrider.app.others.ble.ClientManager;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.app.repository.bean.RegisterBean;
import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.brinezo.ridingrider.app.repository.db.DaoManager;
import com.brinezo.ridingrider.utils.EventBusUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.mob.pushsdk.MobPush;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ridingserver.RidingServer;

/** Test helpers: the server replacement per test, waiting for the app, and following its screens. */
public final class Screens {

    /** Runs the server replacement on the app's loopback address around each test. */
    public static class Server extends ExternalResource {
        public RidingServer server;

        @Override
        protected void before() throws Throwable {
            // Robolectric gives each test a new application but keeps the app's static singletons:
            // forget those that hold the previous test's context, and the paid switch. utilcode
            // tracks activities from the application a library initializer hands it, which
            // Robolectric does not run.
            Utils.init(RuntimeEnvironment.getApplication());
            reset(DaoManager.class, "instance");
            reset(ClientManager.class, "client");
            UnifyPayPlugin.paid = false;
            MobPush.restartPush();
            Schedulers.start();
            server = RidingServer.start(RidingServer.PORT);
        }

        private static void reset(Class<?> owner, String field) throws ReflectiveOperationException {
            Field singleton = owner.getDeclaredField(field);
            singleton.setAccessible(true);
            singleton.set(null, null);
        }

        @Override
        protected void after() {
            // Ends the test's timers and requests, which would otherwise reach the next test: the
            // logout event also stops the home tabs' 10-s polling.
            EventBusUtil.post(new Event<>(1001));
            Schedulers.shutdown();
            server.stop();
        }
    }

    public static final String PASSWORD = "secret123";

    /**
     * A rider who has accepted the agreement, signed up and logged in through the app's own
     * requests, kept as the login screen keeps a user.
     */
    public static UserInfo rider(RidingServer server, String phone) {
        MMKV.defaultMMKV().encode("com.brinezo.ridingrider.appfirstin", false);
        Repository_User user = new Repository_User(new APIServiceCreator());
        user.requestSendVCode(phone).blockingFirst();
        RegisterBean bean = new RegisterBean();
        bean.setMobilNo(phone);
        bean.setPassword(EncryptUtils.encryptMD5ToString(PASSWORD).toLowerCase());
        bean.setVerification(server.accounts.codeOf(phone));
        user.register(bean).blockingFirst();
        UserInfo info = user.login(phone, PASSWORD).blockingFirst().getData();
        UserInfoUtil.saveUserInfo(info);
        return info;
    }

    /**
     * Gives the logged-in rider a bike as the app's jobs do: a service package ordered at an
     * installation point, paid, fitted by the shop and confirmed by the rider. Returns its IMEI.
     */
    public static String bike(RidingServer server) {
        Repository_Common common = new Repository_Common(new APIServiceCreator());
        String order = common.submitInstallOrder("1", "1001", 1, 199, 199, 1).blockingFirst().getData().getMerOrderId();
        server.orders.pay(order);
        String imei = server.orders.install(order);
        common.installConfirm(order, imei).blockingFirst();
        return imei;
    }

    /** Lets the main looper and the app's background requests run for a while. */
    public static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits (up to 10 s) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            idle(20);
        }
    }

    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Waits for the next screen the app starts, and starts it. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent;
            while ((intent = shadowOf(from.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return launch((Class<? extends Activity>) Class.forName(found[0].getComponent().getClassName()), found[0]);
    }

    /** The device loses its network (utilcode's NetworkUtils.isConnected() turns false). */
    public static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** The shown dialog that shows that text, or null. */
    public static Dialog shownDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) return dialog;
        }
        return null;
    }

    /** Waits for the dialog that shows that text. */
    public static Dialog dialog(String text) throws InterruptedException {
        await(() -> shownDialog(text) != null);
        return shownDialog(text);
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView() != null ? toast.getView().findViewById(android.R.id.message) : null;
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The texts a user sees under a view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
