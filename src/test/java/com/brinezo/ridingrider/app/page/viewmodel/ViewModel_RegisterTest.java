/*
 * Sends a verification code request through ViewModel_Register and its user repository to the test
 * server, and reads the outcome from the view model's LiveData. One test checks that a valid
 * number succeeds and leaves a code stored on the server. The other checks that a malformed number
 * comes back as a failure carrying the server's message, with no code stored.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager_Factory;
import com.brinezo.ridingrider.app.repository.Repository_User_Factory;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator_Factory;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A verification code request through the app's own chain to the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ViewModel_RegisterTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    private ViewModel_Register viewModel;

    @Before
    public void setUp() {
        // The view model is assembled by hand from the factory classes, and @Before gives each
        // test a new one.
        viewModel = ViewModel_Register_Factory.create(RxEventManager_Factory.create(),
                Repository_User_Factory.create(APIServiceCreator_Factory.create())).get();
    }

    /**
     * Collects every value the LiveData emits, waits until at least one has arrived, and returns
     * the first. A value the LiveData already holds when observing starts is delivered at once and
     * would be the one returned. The observer is never removed.
     */
    static <T> T await(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        Screens.await(() -> !values.isEmpty());
        return values.get(0);
    }

    @Test
    public void sendVCodeHasTheServerIssueACode() throws Exception {
        viewModel.sendVCode("13800000001");

        LiveDataWrapper<Boolean> result = await(viewModel.getSendVCodeLiveData());
        assertTrue(result.isSuccess());
        assertTrue(result.getData());
        // codeOf reads the server's own record, so this check shows that the request actually
        // reached the server and a code was issued.
        assertNotNull(server.server.accounts.codeOf("13800000001"));
    }

    @Test
    public void sendVCodeShowsTheServersRefusal() throws Exception {
        viewModel.sendVCode("12345");

        LiveDataWrapper<Boolean> result = await(viewModel.getSendVCodeLiveData());
        assertFalse(result.isSuccess());
        assertEquals("手机号格式不正确", result.getError().getErrorMessage());
        // The refused number leaves no code on the server.
        assertNull(server.server.accounts.codeOf("12345"));
    }
}
