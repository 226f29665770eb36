// Stand-in for the LikeButton library (no registry serves it): told when the button turns on or off.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
