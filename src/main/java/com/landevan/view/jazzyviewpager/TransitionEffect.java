package com.landevan.view.jazzyviewpager;

/** How JazzyViewPager moves between pages; Standard is the plain slide. */
public enum TransitionEffect {
	Standard
}
