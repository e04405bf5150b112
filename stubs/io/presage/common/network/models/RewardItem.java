// Stand-in for the Presage (Ogury) SDK class io.presage.common.network.models.RewardItem (plain: a reward the callback gets).
package io.presage.common.network.models;

public class RewardItem {
}
