package net.solnorix.deliverantia.npc.nicolette;

import net.minecraft.util.RandomSource;

public final class NicoletteDialogues {
private NicoletteDialogues() {}

private static final String[] FORGE = {
"Eso está muy frío. Devuélvelo al fuego.",
"Menos fuerza. Sí, menos. El hierro no te hizo nada.",
"Escucha el yunque. ¿Oyes eso? Así está bien.",
"Espera un poco más. La barra todavía no está lista.",
"No pongas la mano ahí… Era una broma. Pero en serio, no lo hagas.",
"Sujeta mejor las tenazas. No pienso recogerte la barra otra vez.",
"Ese golpe estuvo bien. No pongas esa cara, sólo dije que estuvo bien.",
"El filo puede esperar. Primero endereza la hoja.",
"Dame el martillo. Te mostraré una vez más.",
"No corras con eso al rojo. Yo tampoco debería tener que decirlo.",
"Guarda esos recortes. Luego siempre falta justo uno.",
"Otra vez. Esta vez sin pelearte con el yunque.",
"La grieta estaba ahí antes. Mira más cerca.",
"No está arruinada. Todavía.",
"Déjala enfriar sola. Ten paciencia.",
"Esa anilla quedó abierta. Aquí, pásamela.",
"Revisa la correa del hombro. Se va a soltar cuando menos te convenga.",
"Un filo tan fino no va a durar. Se ve bonito, eso sí.",
"No golpees el casco mientras lo llevas puesto. No preguntes por qué lo aclaro.",
"Hoy el yunque suena raro. O quizá dormí poco.",
"El carbón grande al fondo. El pequeño arriba. Sí, importa.",
"Puedes aprender mirando, pero ayudar sería más útil.",
"Vithox habría gruñido al ver ese acabado. Creo que eso significaba que le gustaba.",
"Mi maese decía que cuidara primero las herramientas. Tenía razón, por desgracia.",
"Levanta el hierro cuando no puedas levantar aquello que realmente anhelabas. Vithox decía eso. A veces todavía lo escucho."
};
private static final String[] ASENTURA = {"Asentura era ruidosa. Mucho. A veces extraño eso.",
"Siempre había trabajo. Nunca significó que todo estuviera bien.",
"Daenor mantenía el pueblo en pie. A su manera.",
"Había días buenos. También semanas que parecían no terminar.",
"Las caravanas llegaban cubiertas de barro y salían igual. Supongo que yo también.",
"Mi antigua forja era más grande. Ésta me gusta más.",
"El humo tapaba el cielo casi todas las mañanas.",
"Las tabernas tenían buena música. No puedo decir lo mismo de sus clientes.",
"No me faltaba trabajo. Me faltaba alguien a quien volver.",
"Vithox sabía que iba a marcharme antes de que yo lo dijera.",
"Cuando lo superé no se enfadó. Eso me preocupó más que si lo hubiera hecho.",
"Vallis y Da Vallis no son lo mismo. Ya veo que ibas a preguntarlo.",
"Mi maese me enseñó todo lo que pudo. Después me abrió la puerta.",
"A veces extraño Asentura. Luego recuerdo por qué me fui.",
"Fue mi hogar. Supongo que una parte todavía lo es."};
private static final String[] VALLEY = {"Cuando llegué esto ni siquiera tenía nombre.",
"Vi la casa amarilla y pensé quedarme una noche. No te rías.",
"Tú arreglabas el techo. Yo fingía que la forja no estaba tan mal.",
"Käser y tú ya estaban con la parroquia cuando llegué.",
"La casa no se parece tanto a la de Asentura. Sólo se siente parecida.",
"Aquí nadie me pidió que prometiera quedarme.",
"Los caminos estaban casi borrados. Tú insististe en seguirlos igual.",
"La parroquia todavía necesita trabajo. Mucho trabajo.",
"Este silencio me gusta. El de Asentura no.",
"Sigo sin prometer que me quedaré. Pero sigo aquí.",
"El frío baja rápido por las laderas. Es agradable.",
"En primavera el valle parece otro lugar.",
"La casa se ve bonita al atardecer. No digas que fui yo quien lo dijo.",
"Si algún día hay niños corriendo por aquí, habrá que tapar ese pozo.",
"No vine buscando Deliverantia. Creo que tú tampoco."};
private static final String[] PEOPLE = {"Käser tarda mucho en responder. A veces olvido qué le pregunté.","Siempre supe que Käser escondía algo. Era demasiado educado.","Scarlette y yo nos conocíamos. Hasta ahí llega la historia.","Vithox fue mi maese. Sólo eso. Fue suficiente.","Pensé que te marcharías. Me equivoqué por ahora.","Reparas cosas que ni siquiera son tuyas. Es una costumbre extraña.","Con ese cabello pareces una moneda bajo el sol.","Tus ojos son verdes. Como musgo. No, no los estaba mirando.","Deja de sonreír. Sólo estaba describiéndote.","Siempre apareces cuando por fin me acostumbro al silencio.","No haces tanto ruido. Ya me acostumbré a ti, eso es todo.","Otra vez herido… Siéntate y no discutas.","No estaba preocupada. Sólo conté cuánto tardaste.","Decir la verdad no obliga a decirla como si quisieras herir a alguien.","No prometas volver. Vuelve y ya."};
private static final String[] DAILY = {"Tengo pan y tomate. No pongas esa cara, está bueno.",
"Sólo hay que moler el tomate. Puedo hacerlo yo si vas a destrozarlo.",
"Me gusta el frío. Hoy quizá no tanto.",
"Hace demasiado calor para trabajar. No significa que vayamos a detenernos.",
"La primavera dura poco. Por eso me gusta.",
"Quisiera tener un perro. Aunque seguramente dormiría junto a la forja.",
"Un gato viviría aquí como si pagara la casa.",
"Me gustan los niños. Son agotadores, pero me gustan.",
"Algún día quisiera una familia… Olvida que dije eso.",
"Morado, negro y blanco. Son buenos colores. El verde tampoco está tan mal.",
"No todo tiene que llevar tus colores, Kristens.",
"Escuché esa canción en una taberna. No recuerdo el final.",
"No voy a cantar. Puedes dejar de esperar.",
"Mira el cielo. Falta poco para que se esconda el sol.",
"Si vas a quedarte, corta el pan."};
private static final String[] FAITH = {"Iré a la parroquia cuando toque. Puedes acompañarme si quieres.",
"No, no creo que el yunque dé mala suerte. Es sólo un yunque.",
"A veces rezo antes de dormir. A veces me quedo dormida antes.",
"Llevo un cordel rojo. Prefiero no mostrarlo.",
"Creo que volveremos a ver a quienes amamos.",
"Morir no es lo que más miedo me da.",
"Una parroquia rota sigue siendo una parroquia.",
"Deberíamos detenernos algún día de la semana. Hasta tú.",
"No siempre sé qué pedir cuando rezo.",
"No quiero que sientas pena. Quedarte cerca es distinto."};
private static final String[] SILENCE = {"Puedes quedarte. No tienes que decir nada.",
"Escucha la forja un momento.",
"No te ignoro. Estoy pensando.",
"Siéntate. Sólo un rato.",
"No tienes que irte porque dejé de hablar.",
"Esto está bien. El silencio, digo.",
"Mira el atardecer conmigo. No es una orden.",
"Ya no me incomoda que estés aquí.",
"Quédate hasta que enfríe la barra.",
"Prefiero este silencio al de estar sola."};
private static final String[] GREET_LOW = {"¿Necesitas algo?","Estoy trabajando, pero te escucho.","Oh… volviste.","Puedes pasar. Ten cuidado con la forja.","¿Otra reparación? Déjala ahí."};
private static final String[] GREET_MID = {"Llegaste antes de lo que pensé.","Hay pan. También tomate, si confías en mí.","Necesito una opinión. No prometo hacerte caso.","Ven. Iba a buscarte… quizá.","Vi tu cabello desde la ventana. Difícil no hacerlo."};
private static final String[] GREET_HIGH = {"Tardaste. No preguntes cuánto.","Llegaste justo para el atardecer.","Quédate un rato. La forja puede esperar.","Iba a buscarte. No hagas que me arrepienta de admitirlo.","Ahí estás… La casa estaba demasiado callada."};

public static String forge(RandomSource r){return pick(r,"forge",FORGE);}
public static String asentura(RandomSource r){return pick(r,"asentura",ASENTURA);}
public static String valley(RandomSource r){return pick(r,"valley",VALLEY);}
public static String people(RandomSource r){return pick(r,"people",PEOPLE);}
public static String daily(RandomSource r){return pick(r,"daily",DAILY);}
public static String faith(RandomSource r){return pick(r,"faith",FAITH);}
public static String silence(RandomSource r){return pick(r,"silence",SILENCE);}
public static String greeting(RandomSource r,int trust){String group=trust<25?"greeting_low":trust<65?"greeting_mid":"greeting_high";return pick(r,group,trust<25?GREET_LOW:trust<65?GREET_MID:GREET_HIGH);}

private static String pick(RandomSource r,String group,String[] lines){int i=r.m_188503_(lines.length);return "dialogue.deliverantia.nicolette."+group+"."+i+"\u0000"+lines[i];}
}
