// Stand-in for Minecraft's DamageType (1.20.1): the message id and exhaustion a data-pack damage type gives.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268712_) {}
