/*
 * Maps each built-in maneuver kind to a drawable resource id through resourceIcon. That is the
 * same ManeuverIcon property that CustomIcon carries, so IconFormatter can return either type
 * wherever a ManeuverIcon is expected. Each entry's drawable is fixed at compile time through
 * R.drawable. Callers read resourceIcon to get the drawable, and NONE is the only entry without
 * one.
 */
package com.here.mobility.navigation.maneuvers

import com.here.mobility.navigation.R

/**
 * Default maneuver icons, exposed in this enum as drawable resources.
 * See [IconFormatter]
 */
enum class DefaultManeuverIcon(override val resourceIcon: Int) : ManeuverIcon {
    /**
     * Declaration order follows the number in each drawable name (except KEEP_MIDDLE and
     * KEEP_LEFT, which use drawables 9 and 8), so ordinals run 0 to 49;
     * ROUNDABOUT_1 has ordinal 19 and uses ic_maneuver_19. Keep this order when inserting entries.
     */
    UNDEFINED(R.drawable.ic_maneuver_0_start),
    GO_STRAIGHT(R.drawable.ic_maneuver_1_straight),
    UTURN_RIGHT(R.drawable.ic_maneuver_2_u_turn_right),
    UTURN_LEFT(R.drawable.ic_maneuver_3_u_turn_left),
    /**
     * KEEP_RIGHT uses drawable 4, while HIGHWAY_KEEP_RIGHT uses drawable 17, even though both
     * drawable names say keeping_to_the_right; KEEP_LEFT and HIGHWAY_KEEP_LEFT likewise differ (8
     * versus 18).
     */
    KEEP_RIGHT(R.drawable.ic_maneuver_4_keeping_to_the_right),
    LIGHT_RIGHT(R.drawable.ic_maneuver_5_light_right_turn),
    QUITE_RIGHT(R.drawable.ic_maneuver_6_normal_right_turn),
    HEAVY_RIGHT(R.drawable.ic_maneuver_7_heavy_right_turn),
    KEEP_MIDDLE(R.drawable.ic_maneuver_9_keeping_to_the_middle_line),
    KEEP_LEFT(R.drawable.ic_maneuver_8_keeping_to_the_left),
    LIGHT_LEFT(R.drawable.ic_maneuver_10_light_left_turn),
    QUITE_LEFT(R.drawable.ic_maneuver_11_normal_left_turn),
    HEAVY_LEFT(R.drawable.ic_maneuver_12_heavy_left_turn),
    ENTER_HIGHWAY_RIGHT_LANE(R.drawable.ic_maneuver_13_entering_a_highway_into_the_right_lane),
    ENTER_HIGHWAY_LEFT_LANE(R.drawable.ic_maneuver_14_entering_a_highway_into_the_left_lane),
    LEAVE_HIGHWAY_RIGHT_LANE(R.drawable.ic_maneuver_15_leaving_a_highway_from_the_right_lane),
    LEAVE_HIGHWAY_LEFT_LANE(R.drawable.ic_maneuver_16_leaving_a_highway_from_the_left_lane),
    HIGHWAY_KEEP_RIGHT(R.drawable.ic_maneuver_17_keeping_to_the_right),
    HIGHWAY_KEEP_LEFT(R.drawable.ic_maneuver_18_keeping_to_the_left),
    /**
     * The twelve ROUNDABOUT_n entries take ordinal and drawable number 18 + n, so ROUNDABOUT_12
     * sits at ordinal 30 with ic_maneuver_30.
     */
    ROUNDABOUT_1(R.drawable.ic_maneuver_19_roundabout_1),
    ROUNDABOUT_2(R.drawable.ic_maneuver_20_roundabout_2),
    ROUNDABOUT_3(R.drawable.ic_maneuver_21_roundabout_3),
    ROUNDABOUT_4(R.drawable.ic_maneuver_22_roundabout_4),
    ROUNDABOUT_5(R.drawable.ic_maneuver_23_roundabout_5),
    ROUNDABOUT_6(R.drawable.ic_maneuver_24_roundabout_6),
    ROUNDABOUT_7(R.drawable.ic_maneuver_25_roundabout_7),
    ROUNDABOUT_8(R.drawable.ic_maneuver_26_roundabout_8),
    ROUNDABOUT_9(R.drawable.ic_maneuver_27_roundabout_9),
    ROUNDABOUT_10(R.drawable.ic_maneuver_28_roundabout_10),
    ROUNDABOUT_11(R.drawable.ic_maneuver_29_roundabout_11),
    ROUNDABOUT_12(R.drawable.ic_maneuver_30_roundabout_12),
    /**
     * The _LH entries use the clockwise roundabout drawables, at ordinal and drawable number 30 +
     * n; for example, ROUNDABOUT_5_LH is ordinal 35 with ic_maneuver_35.
     */
    ROUNDABOUT_1_LH(R.drawable.ic_maneuver_31_roundabout_clockwise_1),
    ROUNDABOUT_2_LH(R.drawable.ic_maneuver_32_roundabout_clockwise_2),
    ROUNDABOUT_3_LH(R.drawable.ic_maneuver_33_roundabout_clockwise_3),
    ROUNDABOUT_4_LH(R.drawable.ic_maneuver_34_roundabout_clockwise_4),
    ROUNDABOUT_5_LH(R.drawable.ic_maneuver_35_roundabout_clockwise_5),
    ROUNDABOUT_6_LH(R.drawable.ic_maneuver_36_roundabout_clockwise_6),
    ROUNDABOUT_7_LH(R.drawable.ic_maneuver_37_roundabout_clockwise_7),
    ROUNDABOUT_8_LH(R.drawable.ic_maneuver_38_roundabout_clockwise_8),
    ROUNDABOUT_9_LH(R.drawable.ic_maneuver_39_roundabout_clockwise_9),
    ROUNDABOUT_10_LH(R.drawable.ic_maneuver_40_roundabout_clockwise_10),
    ROUNDABOUT_11_LH(R.drawable.ic_maneuver_41_roundabout_clockwise_11),
    ROUNDABOUT_12_LH(R.drawable.ic_maneuver_42_roundabout_clockwise_12),
    /**
     * START points to drawable 43, a different resource from the ic_maneuver_0_start drawable that
     * UNDEFINED uses.
     */
    START(R.drawable.ic_maneuver_43_start),
    END(R.drawable.ic_maneuver_44_end),
    FERRY(R.drawable.ic_maneuver_45_boarding_a_ferry),
    PASS_STATION(R.drawable.ic_maneuver_46_pass_station),
    HEAD_TO(R.drawable.ic_maneuver_47_head_to),
    CHANGE_LINE(R.drawable.ic_maneuver_48_change_line),
    PICK_UP(R.drawable.ic_maneuver_49_pick_up),
    /**
     * NONE is the only entry not backed by a drawable: its resourceIcon is -1 rather than an
     * R.drawable id, and it breaks the rule that the ordinal matches the drawable number.
     */
    NONE(-1);
}
