/*
 * Shows three poems in a client screen laid out as an open two-page book, preceded by a title page
 * and a contents page. m_7856_ fits the book to the screen's f_96543_ and f_96544_ fields (used
 * here as width and height), rebuilds the page list through buildPages and addPoem, and clamps the
 * current spread. m_88315_ draws the pages at index page and page + 1. A click near the bottom,
 * the scroll wheel and two key codes all move page by two, so the left-hand index stays even.
 * Every visible string goes through tr, which passes a key with Spanish and English fallbacks to
 * NicoletteClientTranslations.
 */
package net.solnorix.deliverantia.npc.nicolette.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public final class NicolettePoetryBookScreen extends Screen {
    /**
     * The texture is drawn as a 350 by 256 region in m_88315_, which is the same 350:256 aspect
     * ratio that m_7856_ keeps when sizing the book.
     */
    private static final ResourceLocation CODEX =
            new ResourceLocation("deliverantia", "textures/gui/cien_versos_codex.png");
    /**
     * Opaque ARGB colour for body lines; titles, arrows and page numbers use their own literal
     * colours.
     */
    private static final int INK = 0xFF3B2A22;
    /**
     * Page list rebuilt from scratch on every layout pass; consecutive indices page and page + 1
     * form the visible spread.
     */
    private final List<BookPage> pages = new ArrayList<>();
    /**
     * Index of the left-hand page; the navigation handlers keep it even, and buildPages leaves it
     * untouched, so a re-layout keeps the reader's place.
     */
    private int page;
    /**
     * Book size and top-left corner are set in m_7856_ and read by pageTextWidth, addPoem,
     * renderPage and the click hit test.
     */
    private int bookWidth;
    private int bookHeight;
    private int left;
    private int top;

    /**
     * Text blocks lose their common indentation, and each empty line between stanzas becomes a
     * blank line slot once the body is split in addPoem.
     */
    private static final String CONSTELLATION_ES = """
        Uno puede encontrar un lugar olvidado por todos,
        pero aun así necesita pedir permiso
        para devolverle la vida.

        Lo entendí al llegar al valle,
        donde los caminos no llevaban a nadie,
        donde hubo algo que nunca sabré cómo arreglar.

        El cielo empezó a moverse,
        tan lentamente, hipnotizándome.
        Un grupo de estrellas
        que conocía una ruta olvidada por las demás.
        Las seguí hasta que el frío me obligó a entrar,
        pero su patrón siguió todas esas noches.

        No sabía qué buscaban,
        ni por qué viajaban juntas.
        Entonces apareciste junto a la forja,
        con puntos dispersos en tu rostro
        que tampoco pedían ser explicados.

        Hasta que la casualidad
        terminó siendo la revelación más grande de mi vida.
        Aquello que antes solo existía en el cielo
        pronto caminaría junto a mí.

        No fue una promesa,
        ni una respuesta que quisiera poseer.
        Fue la paciencia de mirar.
        La costumbre fue la forma más silente que tuvo el amor
        para entrar en mi vida.
        """;

    private static final String CAMELLIA_ES = """
        Levanta el hierro
        cuando no puedas levantar aquello que realmente anhelabas.

        Había días en que tu cuerpo parecía
        demasiado frágil para el oficio que habías elegido amar.
        Sobre el morado bugambílico de tu atuendo
        caía un delantal de cuero,
        como si la forja pudiera herir
        algo que aún quería conservarse puro.

        Como si tu belleza hubiera necesitado
        aprender a defenderse.
        No por vanidad,
        sino porque el mundo toma por débil
        a quien no grita para sobrevivir.

        La rosa llega primero a todas las manos,
        tiene espinas y un color que se impone.
        Pero la camelia blanca espera,
        sin pedir que nadie la salve.
        Parece sencilla al lado de una rosa,
        y por eso casi nadie entiende su cuidado.
        Vive del frío sin pertenecerle,
        y vuelve a abrirse
        cuando el invierno se descuida.

        Camelias que sobreviven al invierno,
        incluso cuando parecen demasiado delicadas para hacerlo.

        Así aprendí a mirar tus manos.
        No como heridas que debían volverse hermosas,
        ni como una deuda que yo pudiera pagar.

        Sino como manos que aún saben sostener.
        Quizá el acero no te hizo más fuerte.
        Quizá solo te enseñó qué cosas merecen cuidarse,
        incluso cuando pueden perderse.
        """;

    private static final String EYES_ES = """
        Cada noche la constelación regresaba
        al mismo borde del cielo.
        Y junto a ella permanecía la luna,
        sin pedir lugar entre las estrellas,
        sin intentar parecerse a ellas.

        Como un errante que busca el gris de la muerte,
        o ese gris que me obligue a recordar
        los colores que alguna vez llevó mi corazón.

        Tus ojos tenían ese gris.
        No el gris de la ceniza muerta,
        sino el gris lunar
        que guarda luz sin ser blanco.

        A veces los miraba
        y olvidaba qué iba a decir,
        porque parecían saber algo
        que no querían obligarme a entender.

        Había en ellos un invierno
        que todavía no sabía su nombre.

        Errar fue mi forma más pura de amar.
        No por convertirme en lo que el amor habría ganado,
        sino por seguir siendo quien era,
        incluso cuando no sabía si me elegirías.

        El gris de tus ojos
        terminó consumiendo el verde de los míos,
        como la luna consume el cielo
        para que las estrellas puedan verse.

        Tal vez esa fue la forma más honesta de llamar amor,
        a aquello que uno decide cuidar
        aunque sabe que puede perder.
        Sin pedirle que se quede.
        """;

    private static final String CONSTELLATION_EN = """
        One may find a place forgotten by everyone
        yet still need to ask permission to bring it back to life
        I understood it when I reached the valley
        where the roads led to no one
        where there was something I will never know how to mend

        The sky began to move
        so slowly that it mesmerized me
        a group of stars
        that knew a path forgotten by the rest
        I followed them until the cold drove me inside
        but their pattern returned every night

        I did not know what they sought
        nor why they travelled together
        Then you appeared beside the forge
        scattered points upon your face
        that did not ask to be explained either

        Until chance
        became the greatest revelation of my life
        That which had once existed only in the sky
        would soon walk beside me

        It was not a promise
        nor an answer I wished to possess
        It was the patience of looking
        Habit was the quietest way love found
        to enter my life
        """;

    private static final String CAMELLIA_EN = """
        Raise the iron when you cannot raise what you truly longed for

        There were days when your body seemed
        too fragile for the craft you had chosen to love
        Over the bougainvillea purple of your clothes
        fell a leather apron
        As though the forge could wound
        something that still wished to remain pure
        As though your beauty had needed
        to learn to defend itself
        Not from vanity
        But because the world calls weak
        those who do not shout to survive

        The rose reaches every hand first
        it has thorns and a colour that imposes itself
        But the white camellia waits
        without asking anyone to save it
        It seems simple beside a rose
        and so almost no one understands its care
        It lives from the cold without belonging to it
        and opens once more
        when winter grows careless

        Camellias that survive the winter
        even when they seem too delicate to do so

        Thus I learned to look upon your hands
        Not as wounds that had to become beautiful
        nor as a debt I could repay

        But as hands that still know how to hold
        Perhaps steel did not make you stronger
        Perhaps it only taught you what deserves to be cared for
        even when it may be lost
        """;

    private static final String EYES_EN = """
        Each night the constellation returned
        to the same edge of the sky
        And beside it the moon remained
        Asking no place among the stars
        not trying to resemble them

        Like a wanderer seeking the grey of death
        or that grey which makes me remember
        the colours my heart once carried

        Your eyes held that grey
        Not the grey of dead ash
        But lunar grey
        which keeps light without being white

        Sometimes I looked at them
        and forgot what I meant to say
        Because they seemed to know something
        they did not wish to force me to understand

        There was a winter in them
        whose name I did not yet know

        To err was my purest way of loving
        Not by becoming what love would have won
        but by remaining who I was
        Even when I did not know whether you would choose me

        The grey of your eyes
        ended up consuming the green of mine
        as the moon consumes the sky
        so that the stars may be seen

        Perhaps that was the most honest way to call love
        that which one chooses to care for knowing it may be lost
        Without asking it to stay
        """;

    /**
     * Private, so instances come only from open(); the screen title is a translatable component
     * built from the item key.
     */
    private NicolettePoetryBookScreen() {
        super(Component.m_237115_("item.deliverantia.one_hundred_versesfor_nicolette"));
    }

    /**
     * Each call installs a fresh instance as the current screen, so reading always restarts at
     * page 0.
     */
    public static void open() {
        Minecraft.m_91087_().m_91152_(new NicolettePoetryBookScreen());
    }

    /**
     * Fits the book inside the screen with a 24 px margin while keeping the 350:256 ratio, using
     * integer division. For a 400 by 300 screen the width is 300 and the height is 219, which
     * fits, giving left 50 and top 40. For a 320 by 200 screen the width of 296 gives a height of
     * 216, which exceeds 176, so the height becomes 176 and the width 240.
     */
    protected void m_7856_() {
        this.bookWidth = Math.min(300, this.f_96543_ - 24);
        this.bookHeight = this.bookWidth * 256 / 350;
        if (this.bookHeight > this.f_96544_ - 24) {
            this.bookHeight = this.f_96544_ - 24;
            this.bookWidth = this.bookHeight * 350 / 256;
        }
        this.left = (this.f_96543_ - this.bookWidth) / 2;
        this.top = (this.f_96544_ - this.bookHeight) / 2;
        // Pages must be rebuilt after sizing, because wrap width and lines per page depend on
        // bookWidth and bookHeight. The following clamp rounds page down to an even index no
        // higher than the last even index; for example page 5 with 7 pages gives min(4, 6) = 4.
        this.buildPages();
        // Keep the open spread starting on an even page and within the rebuilt page list.
        this.page = Math.min((this.page / 2) * 2, Math.max(0, ((this.pages.size() - 1) / 2) * 2));
    }

    /**
     * Pages are built in a fixed order: the title page with the wrapped author line, the contents
     * page, then the three poems. Poems therefore start at page number 3, which renderPage relies
     * on to centre poem lines.
     */
    private void buildPages() {
        this.pages.clear();
        String title = this.tr(
                "book.deliverantia_nicolette.title",
                "Cien versos para Nicolette",
                "One Hundred Verses for Nicolette");
        String author = this.tr(
                "book.deliverantia_nicolette.author",
                "Aldren Cole Westmere",
                "Aldren Cole Westmere");
        String contents = this.tr(
                "book.deliverantia_nicolette.contents",
                "I. La Constelación\nII. La Camelia de Acero\nIII. Los ojos grises",
                "I. The Constellation\nII. The Steel Camellia\nIII. The Grey Eyes");
        // Title and contents pages are not split to a line limit, unlike poem bodies.
        this.pages.add(new BookPage(title, this.wrapText(author, this.pageTextWidth())));
        this.pages.add(new BookPage(this.tr(
                "book.deliverantia_nicolette.contents_title",
                "Contenido",
                "Contents"), this.wrapText(contents, this.pageTextWidth())));

        this.addPoem("book.deliverantia_nicolette.constellation.title",
                "I. La Constelación", "I. The Constellation",
                "book.deliverantia_nicolette.constellation.body",
                CONSTELLATION_ES, CONSTELLATION_EN);
        this.addPoem("book.deliverantia_nicolette.camellia.title",
                "II. La Camelia de Acero", "II. The Steel Camellia",
                "book.deliverantia_nicolette.camellia.body",
                CAMELLIA_ES, CAMELLIA_EN);
        this.addPoem("book.deliverantia_nicolette.eyes.title",
                "III. Los ojos grises", "III. The Grey Eyes",
                "book.deliverantia_nicolette.eyes.body",
                EYES_ES, EYES_EN);
    }

    /**
     * Resolves the title and body, wraps the body one source line at a time, then cuts the wrapped
     * lines into pages of at most linesPerPage.
     */
    private void addPoem(String titleKey, String spanishTitle, String englishTitle,
            String bodyKey, String spanishBody, String englishBody) {
        String title = this.tr(titleKey, spanishTitle, englishTitle);
        String body = this.tr(bodyKey, spanishBody, englishBody);
        int textWidth = this.pageTextWidth();
        // Derives the page capacity from the book height, using the 10 px line step in renderPage:
        // a height of 219 gives (219 - 76) / 10 = 14 lines. The lower bound of 7 applies to very
        // small books.
        int linesPerPage = Math.max(7, (this.bookHeight - 76) / 10);
        List<FormattedCharSequence> wrapped = new ArrayList<>();
        // A limit of -1 keeps trailing empty strings, so the text block's final newline yields one
        // blank line at the end.
        for (String paragraph : body.split("\\n", -1)) {
            if (paragraph.isBlank()) {
                // A blank source line becomes an empty sequence, so a stanza break still takes up
                // one line slot and one 10 px step.
                wrapped.add(FormattedCharSequence.m_13714_("", Style.f_131099_));
            } else {
                wrapped.addAll(this.f_96547_.m_92923_(Component.m_237113_(paragraph), textWidth));
            }
        }

        // Split the poem across pages; only the first page carries the title.
        boolean first = true;
        // For example, 30 wrapped lines at 14 per page produce pages of 14, 14 and 2 lines. An
        // empty wrapped list adds no page, including none for the title.
        for (int start = 0; start < wrapped.size();) {
            int next = Math.min(wrapped.size(), start + linesPerPage);
            // Each page gets a copy of its slice rather than a view of the shared wrapped list.
            this.pages.add(new BookPage(first ? title : "", new ArrayList<>(wrapped.subList(start, next))));
            first = false;
            start = next;
        }
    }

    /**
     * Width of one page's text column, half the book minus 48 px of margins, never below 80. A 300
     * px book gives 102.
     */
    private int pageTextWidth() {
        return Math.max(80, this.bookWidth / 2 - 48);
    }

    /**
     * Same per-line wrapping and blank-line handling as addPoem, but returns every line as one
     * page's content without splitting it.
     */
    private List<FormattedCharSequence> wrapText(String body, int textWidth) {
        List<FormattedCharSequence> result = new ArrayList<>();
        for (String paragraph : body.split("\\n", -1)) {
            if (paragraph.isBlank()) {
                result.add(FormattedCharSequence.m_13714_("", Style.f_131099_));
            } else {
                result.addAll(this.f_96547_.m_92923_(Component.m_237113_(paragraph), textWidth));
            }
        }
        return result;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Darkens the whole screen with translucent black before the book is drawn over it.
        graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0x65000000);
        // Stretches the full 350 by 256 texture region to the current book size.
        graphics.m_280411_(CODEX, this.left, this.top, this.bookWidth, this.bookHeight,
                0.0F, 0.0F, 350, 256, 350, 256);
        // The left page is always drawn; the list always holds at least the title and contents
        // pages, and page is clamped below its size. Page numbers are the index plus one.
        this.renderPage(graphics, this.pages.get(this.page), true, this.page + 1);
        // With an odd page count, the last spread shows only its left page.
        if (this.page + 1 < this.pages.size()) {
            this.renderPage(graphics, this.pages.get(this.page + 1), false, this.page + 2);
        }
        // The arrows appear under the same conditions the input handlers use to allow a move, so
        // an arrow shows only when a turn in that direction is possible.
        if (this.page > 0) {
            graphics.m_280056_(this.f_96547_, "<", this.left + 24, this.top + this.bookHeight - 24, 0xFF5A3029, false);
        }
        if (this.page + 2 < this.pages.size()) {
            graphics.m_280056_(this.f_96547_, ">", this.left + this.bookWidth - 29, this.top + this.bookHeight - 24, 0xFF5A3029, false);
        }
    }

    private void renderPage(GuiGraphics graphics, BookPage current, boolean isLeft, int number) {
        int pageWidth = this.pageTextWidth();
        int x = isLeft ? this.left + 23 : this.left + this.bookWidth / 2 + 24;
        int y = this.top + 27;
        if (!current.title.isEmpty()) {
            for (FormattedCharSequence titleLine : this.f_96547_.m_92923_(Component.m_237113_(current.title), pageWidth)) {
                graphics.m_280364_(this.f_96547_, titleLine, x + pageWidth / 2, y, 0xFF5A3029);
                y += 10;
            }
            y += 4;
        }
        for (FormattedCharSequence line : current.lines) {
            // Poem pages (from page 3 on) are centred; the title and contents pages are left-aligned.
            if (number >= 3 && this.f_96547_.m_92724_(line) > 0) {
                graphics.m_280649_(this.f_96547_, line, x + (pageWidth - this.f_96547_.m_92724_(line)) / 2, y, INK, false);
            } else if (this.f_96547_.m_92724_(line) > 0) {
                graphics.m_280649_(this.f_96547_, line, x, y, INK, false);
            }
            // The y position advances even for empty lines, so stanza breaks show as vertical
            // gaps.
            y += 10;
        }
        // The page number is centred under the text column, at the same height as the arrows.
        graphics.m_280137_(this.f_96547_, Integer.toString(number), x + pageWidth / 2, this.top + this.bookHeight - 24, 0xFF8B633D);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Only a left-button click in the bottom 30 px of the book (at any x) turns pages. The
        // side is judged against the screen's half-width, not the book's. The click is consumed
        // even when no turn is possible.
        if (button == 0 && mouseY >= this.top + this.bookHeight - 30) {
            if (mouseX < this.f_96543_ / 2 && this.page > 0) {
                this.page -= 2;
            } else if (mouseX >= this.f_96543_ / 2 && this.page + 2 < this.pages.size()) {
                this.page += 2;
            }
            return true;
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // A negative delta moves forward and a positive delta moves back. The event is always
        // reported as handled, even at either end of the book.
        if (delta < 0.0D && this.page + 2 < this.pages.size()) {
            this.page += 2;
        } else if (delta > 0.0D && this.page > 0) {
            this.page -= 2;
        }
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Key code 263 steps back and 262 steps forward. Other keys, and these keys when no move
        // is possible, fall through to the superclass.
        if (keyCode == 263 && this.page > 0) {
            this.page -= 2;
            return true;
        }
        if (keyCode == 262 && this.page + 2 < this.pages.size()) {
            this.page += 2;
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    /**
     * Fixed false answer for this screen's m_7043_ query.
     */
    public boolean m_7043_() {
        return false;
    }

    /**
     * Passes both fallbacks along with the key; which text comes back is decided by
     * NicoletteClientTranslations.text.
     */
    private String tr(String key, String spanish, String english) {
        return NicoletteClientTranslations.text(key, spanish, english);
    }

    /**
     * An empty title means renderPage draws no heading and starts the lines at the top of the
     * page.
     */
    private record BookPage(String title, List<FormattedCharSequence> lines) {
    }
}
