/*
 * Runs one quiz session. It shuffles an object's questions into a queue and tracks the current
 * question along with correct and incorrect counts. The session ends as lost at two incorrect
 * answers and counts as won at three correct answers before that.
 */
package com.callelia.ezlink.model;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

public class GamePlay {
    private KDVCPObject kdvcpObject;
    private Question currentQuestion;
    private List<Question> questions;
    private ArrayDeque<Question> queue;
    private int NUM_ROUNDS = 4;
    private int round = 0;
    private int correct = 0;
    private int incorrect = 0;


    public GamePlay(KDVCPObject kdvcpObject) {
        setKdvcpObject(kdvcpObject);
    }

    /**
     * Shuffles the list returned by getQuestions in place, then copies that order into the queue.
     * The first question is taken off at once. An empty list makes remove throw
     * NoSuchElementException.
     */
    private void initQueue(KDVCPObject kdvcpObject) {
        this.questions = kdvcpObject.getQuestions();
        Collections.shuffle(questions);
        queue = new ArrayDeque<>(questions);
        currentQuestion = queue.remove();

    }

    public KDVCPObject getKdvcpObject() {
        return kdvcpObject;
    }

    public void setKdvcpObject(KDVCPObject kdvcpObject) {
        this.kdvcpObject = kdvcpObject;
        initQueue(kdvcpObject);
    }

    public Question getCurrentQuestion() {
        return currentQuestion;
    }

    /**
     * The current question is dropped rather than requeued, and the round advances. The first
     * question, set by initQueue, leaves round at 0.
     */
    public void getNextQuestion() {
        if(!isGameOver()) {
            currentQuestion = queue.remove();
            setRound(getRound() + 1);
        }
    }
    /**
     * Rotates the current question to the back. For example, with current A and queue [B, C], the
     * queue becomes [C, A] and the current question becomes B. round is unchanged.
     */
    public void skipQuestion() {
        if(!isGameOver()) {
            queue.add(currentQuestion);
            currentQuestion = queue.remove();
        }
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public void incrementCorrect() {
        this.correct+=1;
    }

    public void incrementIncorrect() {
        this.incorrect+=1;
    }


    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    /**
     * For example, correct 3 and incorrect 2 means the game is over but not won. Correct 3 and
     * incorrect 1 means it is won.
     */
    public boolean isGameOver() {
        return this.incorrect >= 2;
    }
    public boolean isGameWon() {
        return !isGameOver() && this.correct >= 3;
    }

    public boolean isValidAnswer(int selected) {
        return this.currentQuestion.getAnswer() == selected;
    }
}
