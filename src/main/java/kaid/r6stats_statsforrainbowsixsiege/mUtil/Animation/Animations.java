/*
 * Loads view animations from the app's anim resources and attaches them to a given LinearLayout.
 * Each static method pairs one resource with setAnimation, which attaches the animation rather
 * than starting it at once as startAnimation would. A new Animation is loaded on every call, so no
 * state is shared between calls.
 */
package kaid.r6stats_statsforrainbowsixsiege.mUtil.Animation;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import kaid.r6stats_statsforrainbowsixsiege.R;

public class Animations {

	/**
	 * Despite its name, this uses the show resource.
	 */
	public static void slideDown(Context context, LinearLayout ll)
	{
		Animation slide = AnimationUtils.loadAnimation(context,
				R.anim.show);
		ll.setAnimation(slide);
	}
	
	/**
	 * Uses the slide_up resource.
	 */
	public static void slideTop(Context context, LinearLayout ll)
	{
		Animation slide = AnimationUtils.loadAnimation(context,
				R.anim.slide_up);
		ll.setAnimation(slide);
	}

	public static void slide_in(Context context, LinearLayout ll)
	{
		Animation slide = AnimationUtils.loadAnimation(context,
				R.anim.slide_in);
		ll.setAnimation(slide);
	}
	
	public static void slide_out(Context context, LinearLayout ll)
	{
		Animation slide = AnimationUtils.loadAnimation(context,
				R.anim.slide_out);
		ll.setAnimation(slide);
	}
	public static void slide_out_right(Context context, LinearLayout ll)
	{
		Animation slide = AnimationUtils.loadAnimation(context,
				R.anim.slide_out_right);
		ll.setAnimation(slide);
	}
}
