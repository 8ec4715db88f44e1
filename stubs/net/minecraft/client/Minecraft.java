// Stand-in for Minecraft's Minecraft client (1.20.1, SRG names): the client singleton with player, level and screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	/** The user playing (the development account). */
	public String userName = "Dev";
	/** The GUI-scaled window size screens are laid out in. */
	public int guiWidth = 427, guiHeight = 240;
	private final LanguageManager languageManager = new LanguageManager("en_us");
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ModelManager modelManager = new ModelManager();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final SoundManager soundManager = new SoundManager();
	private final ResourceManager resourceManager = new ResourceManager();

	/**
	 * The client is built on the first call here; Minecraft's getInstance only returns the
	 * instance its constructor stored.
	 */
	public static Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/** setScreen: the old screen is removed, the new one initialised at the window size. */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		// A null screen just clears the current one here; Minecraft's setScreen opens the title
		// screen instead when no level is loaded.
		if (screen != null)
			screen.m_6575_(this, guiWidth, guiHeight);
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public ModelManager m_91304_() {
		return modelManager;
	}

	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	public LanguageManager m_91102_() {
		return languageManager;
	}

	public ResourceManager m_91098_() {
		return resourceManager;
	}

	public SoundManager m_91106_() {
		return soundManager;
	}
}
