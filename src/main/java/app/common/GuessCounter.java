/*
 * Holds a guess count in a static field that is loaded once from AppSettings when the class loads.
 * incrementGuessCount saves each increase back, while setGuessCount changes only the in-memory
 * value.
 */
package app.common;

import org.jetbrains.annotations.NotNull;

public final class GuessCounter {
    @NotNull
    public final static GuessCounter instance = new GuessCounter();

    public static int guessCount = AppSettings.instance.getGuessCount();

    public void setGuessCount(int count){
        guessCount = count;
    }

    public int getGuessCount(){
        return guessCount;
    }

    public int incrementGuessCount() {
        guessCount++;
        AppSettings.instance.setGuessCount(guessCount);
        return guessCount;
    }

}
