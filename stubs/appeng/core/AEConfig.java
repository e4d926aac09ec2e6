// Stand-in for AE2's AEConfig: wireless range and drain by AE2's default settings.
package appeng.core;

public class AEConfig {
    public static AEConfig instance = new AEConfig();
    /**
     * Fixed values here; AE2 reads these numbers from its config file.
     */
    private static final double BASE_RANGE = 16, BOOSTER_RANGE_MULTIPLIER = 1, BOOSTER_EXP = 1.5;
    private static final double BASE_COST = 8, COST_MULTIPLIER = 1, HIGH_WIRELESS_COUNT = 64;

    public double wireless_getMaxRange(int boosters) {
        return BASE_RANGE + BOOSTER_RANGE_MULTIPLIER * Math.pow(boosters, BOOSTER_EXP);
    }

    public double wireless_getPowerDrain(int boosters) {
        return BASE_COST + COST_MULTIPLIER * Math.pow(boosters, 1 + boosters / HIGH_WIRELESS_COUNT);
    }
}
