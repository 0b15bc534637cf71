// Stand-in for Glide's Transition (com.bumptech.glide.request.transition.Transition): the animation
// handed to Target.onResourceReady; the stand-in animates nothing and passes null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
