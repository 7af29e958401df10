// Left out of the build (not compiled): SplashAnimationListener modes 1 and default (animators of other libraries, K2.c_2 / b3.k_2 internals; nothing creates these modes).
// Original lines of SplashAnimationListener.java, verbatim, by part:
/*
---- part 1
                K2.c_2 clickableViewHolder = (K2.c_2) obj;

                ColorDrawable colorDrawable = K2.c_2.z;
                clickableViewHolder.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Fraction 0..1 is scaled to a 0..255 alpha. For example, 0.5 gives (int) 127.5 =
                // 127.
                clickableViewHolder.j.setAlpha((int) (255.0f * floatValue));
                clickableViewHolder.x = floatValue;

                break;
---- part 2
                b3.o_2 formEntry = (b3.k_2) obj;

                formEntry.getClass();
                // The float is used as-is here, unlike mode 1, which scales it to 255.
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                formEntry.d.setAlpha(floatValue2);

                break;
*/
