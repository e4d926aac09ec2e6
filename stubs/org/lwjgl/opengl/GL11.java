// Stand-in for LWJGL's GL11: draws nothing; notes the matrix pushes and pops, which must balance.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11 {
    public static final List<String> CALLS = new ArrayList<>();

    public static void glPushMatrix() {
        CALLS.add("glPushMatrix");
    }

    public static void glPopMatrix() {
        CALLS.add("glPopMatrix");
    }

    public static void glTranslatef(float x, float y, float z) {}

    public static void glTranslated(double x, double y, double z) {}

    public static void glScalef(float x, float y, float z) {}

    public static void glRotatef(float angle, float x, float y, float z) {}

    public static void glColor4f(float r, float g, float b, float a) {}
}
