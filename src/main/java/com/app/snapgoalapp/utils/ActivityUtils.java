/*
 * Wraps the fragment transactions the screens use. Each method opens a transaction on the given
 * manager, can set enter and exit animations, puts the fragment into the container frameId under
 * tag, and commits. popFragment undoes the last back-stack entry.
 */
package com.app.snapgoalapp.utils;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

// Screens without back stack replace the container; back-stack screens are added on top
public final class ActivityUtils {

    private ActivityUtils() {
        // This utility class is not publicly instantiable
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment,
                                             @IdRes int frameId, String tag) {
        // replace removes every fragment already in frameId, and the transaction is not put on the
        // back stack, so Back does not bring those fragments back.
        fragmentManager.beginTransaction().replace(frameId, fragment, tag).commit();
    }

    public static void addFragmentToActivityWithAnim(FragmentManager fragmentManager, Fragment fragment,
                                                     @IdRes int frameId, @AnimRes int enterAnim,
                                                     @AnimRes int exitAnim, String tag) {
        // setCustomAnimations must come before replace, because it only applies to operations
        // added after it.
        fragmentManager.beginTransaction().setCustomAnimations(enterAnim, exitAnim)
                .replace(frameId, fragment, tag).commit();
    }

    public static void addFragmentToActivityAndBackSack(FragmentManager fragmentManager, Fragment fragment,
                                                        @IdRes int frameId, String tag) {
        // The tag also names the back-stack entry, so the same string identifies both the fragment
        // and its entry.
        fragmentManager.beginTransaction().add(frameId, fragment, tag).addToBackStack(tag).commit();
    }

    public static void addFragmentToActivityAndBackSackWithAnim(FragmentManager fragmentManager, Fragment fragment,
                                                                @IdRes int frameId, @AnimRes int enterAnim,
                                                                @AnimRes int exitAnim, String tag) {
        fragmentManager.beginTransaction().setCustomAnimations(enterAnim, exitAnim)
                .add(frameId, fragment, tag).addToBackStack(tag).commit();
    }

    public static void popFragment(FragmentManager fragmentManager) {
        // Pops the top entry asynchronously; with an empty back stack it does nothing.
        fragmentManager.popBackStack();
    }
}
