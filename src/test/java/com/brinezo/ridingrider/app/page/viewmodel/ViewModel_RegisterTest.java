package com.brinezo.ridingrider.app.page.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager_Factory;
import com.brinezo.ridingrider.app.repository.Repository_User_Factory;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator_Factory;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ridingserver.RidingServer;

/** A verification code request through the app's own chain to the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ViewModel_RegisterTest {

    private RidingServer server;
    private ViewModel_Register viewModel;

    @Before
    public void setUp() throws Exception {
        server = RidingServer.start(RidingServer.PORT);
        viewModel = ViewModel_Register_Factory.create(RxEventManager_Factory.create(),
                Repository_User_Factory.create(APIServiceCreator_Factory.create())).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static <T> T await(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        for (int i = 0; i < 1000 && values.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("no answer", values.isEmpty());
        return values.get(0);
    }

    @Test
    public void sendVCodeHasTheServerIssueACode() throws Exception {
        viewModel.sendVCode("13800000001");

        LiveDataWrapper<Boolean> result = await(viewModel.getSendVCodeLiveData());
        assertTrue(result.isSuccess());
        assertTrue(result.getData());
        assertNotNull(server.accounts.codeOf("13800000001"));
    }

    @Test
    public void sendVCodeShowsTheServersRefusal() throws Exception {
        viewModel.sendVCode("12345");

        LiveDataWrapper<Boolean> result = await(viewModel.getSendVCodeLiveData());
        assertFalse(result.isSuccess());
        assertEquals("手机号格式不正确", result.getError().getErrorMessage());
        assertNull(server.accounts.codeOf("12345"));
    }
}
