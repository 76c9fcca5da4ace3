/*
 * Runs the quiz in three states that paint and keyPressed share: a question with four options, a
 * right-or-wrong notice while isAnimationon is set, and the score once isGameCoplet is set. Fire
 * scores the answer, and a thread keeps the notice up for 800 ms before it loads the next row of
 * ItemNameAndDetail.itemDetail.
 */
package MelnoVio;

import javax.microedition.lcdui.*;

/**
 * The quiz: Up and Down choose an option, Fire answers.
 */
public class GameCanvas extends Canvas implements Runnable {
	private ApplicationMidlet midlet;
	boolean isGameCoplet;
	int currentQuestion;
	int TotalCurrentAnswer;
	boolean isAnimationon;
	private String[] item;
	int selected;
	private int scroll;
	// Where each option ends, below the top of the question.
	private int[] optionBottom = new int[5];

	public GameCanvas(ApplicationMidlet midlet) {
		this.midlet = midlet;
	}

	/**
	 * Entry 0 of the row is the question, entries 1 to 4 are the options and entry 5 is the right
	 * option's number as text; item stays null until this runs.
	 */
	void Question() {
		item = ItemNameAndDetail.itemDetail[currentQuestion];
		selected = 1;
		scroll = 0;
	}

	protected void paint(Graphics g) {
		int width = getWidth() - 10;
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x000000);
		if (isGameCoplet) {
			CommanFunctions.drawWrapped(g, "Score: " + TotalCurrentAnswer + " of " + ItemNameAndDetail.itemDetail.length, 5, 5, width);
		} else if (isAnimationon) {
			CommanFunctions.drawWrapped(g, (item[5].equals("" + selected) ? "Right! " : "Wrong! ") + "The answer is "
					+ item[Integer.parseInt(item[5])], 5, 5, width);
		} else {
			int y = CommanFunctions.drawWrapped(g, (currentQuestion + 1) + ". " + item[0], 5, 5 - scroll, width);
			for (int i = 1; i <= 4; i++) {
				g.setColor(i == selected ? 0xFF0000 : 0x000000);
				y = CommanFunctions.drawWrapped(g, i + ") " + item[i], 5, y + 4, width);
				// Adding scroll back stores the bottom relative to the unscrolled page, so the key
				// handler can compare it at any scroll; entry 0 is unused.
				optionBottom[i] = y + scroll;
			}
		}
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (isGameCoplet) {
			if (action == FIRE) {
				midlet.StartMenuScreen();
			}
		} else if (!isAnimationon) {
			if (action == UP) {
				if (selected > 1) {
					selected--;
				} else {
					scroll = 0;
				}
			} else if (action == DOWN) {
				// An option out of view is scrolled into it before the next is chosen.
				if (selected < 4 && optionBottom[selected] <= scroll + getHeight()) {
					selected++;
				}
				// Example: screen height 100, option 1 ending at 150, scroll 0. The first Down
				// keeps option 1 and sets scroll to 50; the next one moves to option 2.
				scroll = Math.max(scroll, optionBottom[selected] - getHeight());
			} else if (action == FIRE) {
				if (item[5].equals("" + selected)) {
					TotalCurrentAnswer++;
				}
				isAnimationon = true;
				new Thread(this).start();
			}
			repaint();
		}
	}

	public void run() {
		try {
			Thread.sleep(800);
		} catch (InterruptedException e) {
		}
		if (++currentQuestion < ItemNameAndDetail.itemDetail.length) {
			Question();
		} else {
			isGameCoplet = true;
		}
		isAnimationon = false;
		repaint();
	}
}
