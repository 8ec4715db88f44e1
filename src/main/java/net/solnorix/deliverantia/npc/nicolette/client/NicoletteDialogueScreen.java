/*
 * Shows a dialogue panel described entirely by an OpenDialogueMessage: its title, a trust value
 * drawn as text and as a row of camellia icons, and one button per label. open replaces the
 * current screen with a new instance. m_7856_ computes the panel geometry and creates the buttons,
 * and m_88315_ draws the panel from that same geometry before the superclass call draws the
 * buttons. Pressing a button closes the screen and sends that button's action code with the entity
 * id back through NicoletteDialogueNetwork.
 */
package net.solnorix.deliverantia.npc.nicolette.client;

import java.util.List;

import net.solnorix.deliverantia.npc.nicolette.NicoletteDialogueNetwork;
import net.solnorix.deliverantia.npc.nicolette.NicoletteTranslationData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Server-driven Nicolette dialogue screen. */
public final class NicoletteDialogueScreen extends Screen {
    /**
     * A 14 by 14 texture drawn at full size, used both for the two corner ornaments and for each
     * filled trust slot.
     */
    private static final ResourceLocation CAMELLIA = new ResourceLocation("deliverantia",
            "textures/gui/nicolette_camellia.png");

    private final NicoletteDialogueNetwork.OpenDialogueMessage dialogue;
    /**
     * Panel geometry written by m_7856_ and read by m_88315_, so drawing relies on layout having
     * run first.
     */
    private int panelWidth;
    private int panelHeight;
    private int left;
    private int top;

    private NicoletteDialogueScreen(NicoletteDialogueNetwork.OpenDialogueMessage dialogue) {
        super(Component.m_237113_(dialogue.title()));
        this.dialogue = dialogue;
    }

    public static void open(NicoletteDialogueNetwork.OpenDialogueMessage dialogue) {
        Minecraft.m_91087_().m_91152_(new NicoletteDialogueScreen(dialogue));
    }

    @Override protected void m_7856_() {
        List<String> labels = dialogue.labels();
        // Width is 218 capped at f_96543_ minus 16, leaving at least 8 pixels each side; height
        // grows 17 per label, so three labels give 67 + 51 = 118.
        panelWidth = Math.min(218, f_96543_ - 16);
        panelHeight = 67 + labels.size() * 17;
        left = (f_96543_ - panelWidth) / 2;
        top = (f_96544_ - panelHeight) / 2;

        // labels and actions are parallel lists: button i sends actions.get(i), so actions needs
        // at least as many entries as labels.
        for (int i = 0; i < labels.size(); i++) {
            int action = dialogue.actions().get(i);
            // The action is copied into a local on each iteration so each lambda keeps its own
            // code; the screen is closed before the message is sent.
            Button button = Button.m_253074_(localize(labels.get(i)), pressed -> {
                Minecraft.m_91087_().m_91152_(null);
                NicoletteDialogueNetwork.sendAction(dialogue.entityId(), action);
            }).m_252987_(left + 10, top + 58 + i * 17, panelWidth - 20, 15).m_253136_();
            m_142416_(button);
        }
    }


    private Component localize(String key) {
        // Labels outside the gui.deliverantia.nicolette.* namespace are resolved through the shared translation data.
        if (!key.startsWith("gui.deliverantia.nicolette.")) {
            return NicoletteTranslationData.component(key);
        }
        // Each known key gets a Spanish fallback, and any other key in this namespace falls back
        // to itself; gui then prefers the lang file entry and the game's translation over this
        // text.
        String fallback;
        switch (key) {
            case "gui.deliverantia.nicolette.follow" -> fallback = "Sígueme";
            case "gui.deliverantia.nicolette.stay" -> fallback = "Quedarse un momento";
            case "gui.deliverantia.nicolette.wait_here" -> fallback = "Espera aquí";
            case "gui.deliverantia.nicolette.remove_helmet" -> fallback = "Quitar casco";
            case "gui.deliverantia.nicolette.remove_leggings" -> fallback = "Quitar grebas";
            case "gui.deliverantia.nicolette.remove_boots" -> fallback = "Quitar botas";
            case "gui.deliverantia.nicolette.repair" -> fallback = "Revisar y reparar mi armadura";
            case "gui.deliverantia.nicolette.remove_weapon" -> fallback = "Devolver arma";
            case "gui.deliverantia.nicolette.recite_poem" -> fallback = "Recitar el poema";
            case "gui.deliverantia.nicolette.remember_constellation" -> fallback = "Recordar la constelación";
            case "gui.deliverantia.nicolette.valley" -> fallback = "Hablar del valle";
            case "gui.deliverantia.nicolette.cherry" -> fallback = "Quedarse bajo los cerezos";
            case "gui.deliverantia.nicolette.equipment" -> fallback = "Preguntar por mi equipo";
            case "gui.deliverantia.nicolette.trade" -> fallback = "Comerciar";
            case "gui.deliverantia.nicolette.asentura" -> fallback = "Preguntar por Asentura Vana";
            case "gui.deliverantia.nicolette.manage_equipment" -> fallback = "Revisar su equipo";
            case "gui.deliverantia.nicolette.people" -> fallback = "Preguntar por los demás";
            case "gui.deliverantia.nicolette.commissions" -> fallback = "Encargos";
            case "gui.deliverantia.nicolette.forge" -> fallback = "Hablar de la forja";
            case "gui.deliverantia.nicolette.personal" -> fallback = "Conversaciones personales";
            case "gui.deliverantia.nicolette.vanatrought" -> fallback = "Hablar de Vanatrought";
            case "gui.deliverantia.nicolette.memories" -> fallback = "Recuerdos";
            case "gui.deliverantia.nicolette.faith" -> fallback = "Hablar de la fe";
            case "gui.deliverantia.nicolette.book" -> fallback = "Hablar de Cien versos";
            case "gui.deliverantia.nicolette.more" -> fallback = "Más asuntos...";
            case "gui.deliverantia.nicolette.back" -> fallback = "Volver";
            case "gui.deliverantia.nicolette.resume_routine" -> fallback = "Vuelve a tu rutina";
            case "gui.deliverantia.nicolette.goodbye" -> fallback = "Despedirse";
            case "gui.deliverantia.nicolette.follow_locked" -> fallback = "Viajar juntas  [60]";
            case "gui.deliverantia.nicolette.manage_equipment_locked" -> fallback = "Revisar su equipo  [40]";
            case "gui.deliverantia.nicolette.memories_locked" -> fallback = "Recuerdos  [60]";
            case "gui.deliverantia.nicolette.people_locked" -> fallback = "Personas  [40]";
            case "gui.deliverantia.nicolette.book_locked" -> fallback = "Cien versos  [75]";
            case "gui.deliverantia.nicolette.valley_locked" -> fallback = "El valle  [10]";
            case "gui.deliverantia.nicolette.asentura_locked" -> fallback = "Asentura Vana  [20]";
            case "gui.deliverantia.nicolette.accept_dilectio" -> fallback = "Aceptar Dilectio";
            case "gui.deliverantia.nicolette.vanatrought_both" -> fallback = "Explicar ambos significados";
            case "gui.deliverantia.nicolette.vanatrought_literal" -> fallback = "Significa a través de lo vano";
            case "gui.deliverantia.nicolette.vanatrought_dark" -> fallback = "Contar su interpretación oscura";
            case "gui.deliverantia.nicolette.vanatrought_refuse" -> fallback = "Prefiero no decirlo";
            default -> fallback = key;
        }
        return NicoletteClientTranslations.gui(key, fallback);
    }

    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Full-screen dim.
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0x36000000);

        // Drop shadow, framed panel and header band.
        graphics.m_280509_(left + 4, top + 5, left + panelWidth + 4, top + panelHeight + 5, 0x77000000);
        // Layers are painted outermost first: dark frame, grey border 2 pixels in, gradient body 4
        // pixels in, then a header band down to top+25 and a 2 pixel rule beneath it.
        graphics.m_280509_(left, top, left + panelWidth, top + panelHeight, 0xFF252426);
        graphics.m_280509_(left + 2, top + 2, left + panelWidth - 2, top + panelHeight - 2, 0xFF969A9B);
        graphics.m_280024_(left + 4, top + 4, left + panelWidth - 4, top + panelHeight - 4, 0xFFE6D6AC, 0xFFD2BD8A);
        graphics.m_280509_(left + 4, top + 4, left + panelWidth - 4, top + 25, 0xFF493543);
        graphics.m_280509_(left + 4, top + 25, left + panelWidth - 4, top + 27, 0xFFA3A7A8);

        // Text is centred on f_96543_ / 2, which matches the panel centre because left was derived
        // as (f_96543_ - panelWidth) / 2.
        graphics.m_280653_(f_96547_, Component.m_237113_(dialogue.title()), f_96543_ / 2, top + 10, 0xFFF3E8CF);
        graphics.m_280653_(f_96547_,
                NicoletteClientTranslations.gui("gui.deliverantia.nicolette.trust", "Confianza %s/100", dialogue.trust()),
                f_96543_ / 2, top + 29, 0xFF513E32);

        // Trust is represented with camellias.
        drawCamelias(graphics, f_96543_ / 2 - 52, top + 39);

        // Small camelia ornaments in the upper corners.
        graphics.m_280163_(CAMELLIA, left + 7, top + 7, 0.0F, 0.0F, 14, 14, 14, 14);
        graphics.m_280163_(CAMELLIA, left + panelWidth - 21, top + 7, 0.0F, 0.0F, 14, 14, 14, 14);
        // Small light squares are painted over the top-left corner of each ornament after the
        // textures, so they sit on top of them.
        graphics.m_280509_(left + 6, top + 6, left + 9, top + 9, 0xFFD6DADB);
        graphics.m_280509_(left + panelWidth - 9, top + 6, left + panelWidth - 6, top + 9, 0xFFD6DADB);

        // Called last so the buttons added in m_7856_ are drawn over the panel instead of being
        // hidden by it.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Seven 14 pixel slots on a 15 pixel pitch span 6*15+14 = 104 pixels, which is why the caller
     * starts at f_96543_ / 2 - 52 to centre the row.
     */
    private void drawCamelias(GuiGraphics graphics, int startX, int y) {
        int maximum = 7;
        // Integer division rounds down: trust 50 gives 350/100 = 3 filled slots and trust 14 gives
        // 0. Trust of 100 or more gives 7 through the cap, and a negative trust fills none.
        int filled = Math.min(maximum, dialogue.trust() * maximum / 100);
        for (int i = 0; i < maximum; i++) {
            int x = startX + i * 15;
            graphics.m_280509_(x, y, x + 14, y + 14, 0x66372F2A);
            graphics.m_280509_(x + 1, y + 1, x + 13, y + 13, 0x447F766B);
            if (i < filled) {
                graphics.m_280163_(CAMELLIA, x, y, 0.0F, 0.0F, 14, 14, 14, 14);
            }
        }
    }

    @Override public boolean m_7043_() {
        return false;
    }
}
