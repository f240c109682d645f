// Stand-in for the game's ChestBlockEntity: made when a chest is placed.
package net.minecraft.world.level.block.entity;

public class ChestBlockEntity extends BlockEntity {
}
