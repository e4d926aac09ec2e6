// Stand-in for AE2 Fluid Crafting's Util, whose wireless lookup the mixin redirects.
package com.glodblock.github.util;

public class Util {}
