// Stand-in for AppCompat's TintInfo: tint list a (set when b) and tint mode a_4 (set when a_5).
package androidx;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class w3 {
    public ColorStateList a;
    public boolean b;
    public PorterDuff.Mode a_4;
    public boolean a_5;
}
