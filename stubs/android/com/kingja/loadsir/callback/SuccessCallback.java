// Stand-in for LoadSir (com.kingja.loadsir, not served by any registry): the "success" state, which
// is the registered view itself; LoadLayout shows the original content for it.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }
}
