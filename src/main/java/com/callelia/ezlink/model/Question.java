package com.callelia.ezlink.model;

/**
 * A quiz question; answer is the index of its right choice.
 */
public class Question {
    private final int answer;

    public Question(int answer) {
        this.answer = answer;
    }

    public int getAnswer() {
        return answer;
    }
}
