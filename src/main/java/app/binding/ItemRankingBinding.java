/*
 * Binds the item_ranking layout, a LinearLayout root holding a position text, a CircleImageView
 * avatar and two more text views. bind looks up ranking_position, user_avatar, user_nickname and
 * word_count in turn and stops at the first one that is missing, throwing with its resource name.
 * Otherwise it returns a binding that holds all four views plus the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.CircleImageView;
import com.norvero.wordapp.R;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rankingPosition;

  /**
   * CircleImageView comes from the same package as R; bind casts the user_avatar view to it, so a
   * plain ImageView under that ID throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView wordCount;

  public ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView rankingPosition,
      @NonNull CircleImageView userAvatar, @NonNull TextView userNickname,
      @NonNull TextView wordCount) {
    this.rootView = rootView;
    this.rankingPosition = rankingPosition;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the item's own root; a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ranking_position;
      TextView rankingPosition = ViewBindings.findChildViewById(rootView, id);
      if (rankingPosition == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // Unlike the TextView lookups, this assignment casts to CircleImageView, which is where a
      // view of the wrong class would fail.
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.word_count;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the argument order matches the
      // constructor's, where three of the parameters are TextViews.
      return new ItemRankingBinding((LinearLayout) rootView, rankingPosition, userAvatar,
          userNickname, wordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
