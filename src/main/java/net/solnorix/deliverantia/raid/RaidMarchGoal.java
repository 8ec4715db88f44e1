package net.solnorix.deliverantia.raid;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public final class RaidMarchGoal extends Goal{private final PathfinderMob m;
public RaidMarchGoal(PathfinderMob mob){m=mob;m_7021_(EnumSet.of(Flag.MOVE));}
/**
 * Only marches with no attack target and a stored RaidTarget; stops once within 6 blocks of its
 * post, since 36 is a squared distance.
 */
public boolean m_8036_(){if(m.m_5448_()!=null||!m.getPersistentData().m_128441_("RaidTarget"))return false;BlockPos p=post();return m.m_20275_(p.m_123341_()+.5,p.m_123342_(),p.m_123343_()+.5)>36;}
// Ticked every tick, so the once-a-second repath below is reached whatever the mob's tick parity.
public boolean m_183429_(){return true;}
/**
 * Path is recomputed once per second, not every tick.
 */
public void m_8037_(){if(m.f_19797_%20!=0)return;BlockPos p=post();m.m_21573_().m_26519_(p.m_123341_()+.5,p.m_123342_(),p.m_123343_()+.5,1);}
//NOTA: cada soldado toma su propio puesto en una cuadrícula de 7x7 alrededor del objetivo, según su id.
private BlockPos post(){BlockPos center=BlockPos.m_122022_(m.getPersistentData().m_128454_("RaidTarget"));int ox=Math.floorMod(m.m_19879_(),7)-3, oz=Math.floorMod(m.m_19879_()/7,7)-3;return center.m_7918_(ox,0,oz);}
/**
 * Clears the path so the mob does not keep walking after the goal ends.
 */
public void m_8041_(){m.m_21573_().m_26573_();}}
