// Stand-in for Fragmentation (me.yokeyword.fragmentation, not served by any registry): a small
// working replacement. SupportActivity is an AppCompatActivity whose back press goes through
// onBackPressedSupport() and which takes its fragment animator from onCreateFragmentAnimator().
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    /**
     * Kept for fragment transactions started through this activity; the app starts none (its
     * fragments live in a ViewPager).
     */
    private FragmentAnimator fragmentAnimator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentAnimator = onCreateFragmentAnimator();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Pops the fragment back stack, or finishes the activity when it is empty.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }
}
