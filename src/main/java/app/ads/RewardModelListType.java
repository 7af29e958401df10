/*
 * Gson type token for ArrayList<RewardModel>, used by save to decode the stored reward list.
 */
package app.ads;

import java.util.ArrayList;

public final class RewardModelListType extends com.google.gson.reflect.TypeToken<ArrayList<RewardModel>> {
}
