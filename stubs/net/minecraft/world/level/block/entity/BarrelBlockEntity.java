// Stand-in for the game's BarrelBlockEntity: made when a barrel is placed.
package net.minecraft.world.level.block.entity;

public class BarrelBlockEntity extends BlockEntity {
}
