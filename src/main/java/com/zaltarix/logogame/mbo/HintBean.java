/*
 * A mutable holder with no logic of its own. A new bean starts with an empty letter, position 0
 * and an unset flag, and stays blank until its setters run.
 */
package com.zaltarix.logogame.mbo;

/**
 * One letter of the answer, its 1-based slot position and whether it is settled in its slot.
 */
public class HintBean {
    private String hintLetter = "";
    private int hintPosition;
    private boolean hintCheck;

    public String getHintLetter() {
        return hintLetter;
    }

    public void setHintLetter(String hintLetter) {
        this.hintLetter = hintLetter;
    }

    public int getHintPosition() {
        return hintPosition;
    }

    public void setHintPosition(int hintPosition) {
        this.hintPosition = hintPosition;
    }

    public boolean isHintCheck() {
        return hintCheck;
    }

    public void setHintCheck(boolean hintCheck) {
        this.hintCheck = hintCheck;
    }
}
