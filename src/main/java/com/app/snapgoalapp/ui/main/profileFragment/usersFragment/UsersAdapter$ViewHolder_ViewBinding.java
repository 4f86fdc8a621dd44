/*
 * Connects the sixteen views of one user row to the fields of UsersAdapter.ViewHolder. The
 * constructor finds each view by id in the row and casts it to the field's widget type, and unbind
 * sets every field back to null. No click listeners are attached here; the holder attaches its own
 * after binding. A binding unbinds only once, and any later call throws.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class UsersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UsersAdapter.ViewHolder target;

  @UiThread
  public UsersAdapter$ViewHolder_ViewBinding(UsersAdapter.ViewHolder target, View source) {
    // The target is kept only so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view has another
    // class, so the item layout must provide all sixteen ids with these widget types.
    target.userPic = Utils.findRequiredViewAsType(source, R.id.userPic, "field 'userPic'", ImageView.class);
    // The field and id names differ here (nameTxt and userNameTxt), and again for status and
    // statusTxt, so renaming an id means editing the lookup, not the field.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.userNameTxt, "field 'nameTxt'", TextView.class);
    target.followersNum = Utils.findRequiredViewAsType(source, R.id.followersNum, "field 'followersNum'", TextView.class);
    target.followersTxt = Utils.findRequiredViewAsType(source, R.id.followersTxt, "field 'followersTxt'", TextView.class);
    target.followingNum = Utils.findRequiredViewAsType(source, R.id.followingNum, "field 'followingNum'", TextView.class);
    target.followingTxt = Utils.findRequiredViewAsType(source, R.id.followingTxt, "field 'followingTxt'", TextView.class);
    target.mySnapsNum = Utils.findRequiredViewAsType(source, R.id.mySnapsNum, "field 'mySnapsNum'", TextView.class);
    target.mySnapsTxt = Utils.findRequiredViewAsType(source, R.id.mySnapsTxt, "field 'mySnapsTxt'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.statusTxt, "field 'status'", TextView.class);
    target.statusContainer = Utils.findRequiredViewAsType(source, R.id.statusContainer, "field 'statusContainer'", RelativeLayout.class);
    target.badges1 = Utils.findRequiredViewAsType(source, R.id.badges1, "field 'badges1'", ImageView.class);
    target.badges2 = Utils.findRequiredViewAsType(source, R.id.badges2, "field 'badges2'", ImageView.class);
    target.badges3 = Utils.findRequiredViewAsType(source, R.id.badges3, "field 'badges3'", ImageView.class);
    target.badges4 = Utils.findRequiredViewAsType(source, R.id.badges4, "field 'badges4'", ImageView.class);
    target.badges5 = Utils.findRequiredViewAsType(source, R.id.badges5, "field 'badges5'", ImageView.class);
    target.cardItem = Utils.findRequiredViewAsType(source, R.id.cardItem, "field 'cardItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so the nulling below can
    // still reach it.
    UsersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the holder outlive its row views without keeping them
    // reachable.
    target.userPic = null;
    target.nameTxt = null;
    target.followersNum = null;
    target.followersTxt = null;
    target.followingNum = null;
    target.followingTxt = null;
    target.mySnapsNum = null;
    target.mySnapsTxt = null;
    target.status = null;
    target.statusContainer = null;
    target.badges1 = null;
    target.badges2 = null;
    target.badges3 = null;
    target.badges4 = null;
    target.badges5 = null;
    target.cardItem = null;
  }
}
