package app.ads;

import java.util.ArrayList;

/**
 * Only binds the type argument ArrayList<RewardModel>. It adds no members.
 */
public final class RewardModelListType extends r4.a_2<ArrayList<RewardModel>> {
}
