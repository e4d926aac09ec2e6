/*
 * Builds translation keys as root, a dot and the constant name: inventory gives
 * container.inventory and WirelessPoint gives gui.metaapplied.WirelessPoint. getLocal translates
 * that key.
 */
package su.ixneren.metaapplied.api.utils.helpers;

import net.minecraft.util.StatCollector;

public enum GuiTextField {
    inventory("container"),
    WirelessPoint
    ;

    private final String root;

    GuiTextField() {
        root = "gui.metaapplied";
    }

    GuiTextField(String r) {
        root = r;
    }

    public String getLocal(){
        return StatCollector.func_74838_a(getUnlocalized());
    }

    public String getUnlocalized(){
        return root + '.' + this.toString();
    }
}
