/*
 * Scores card codes for a game. Codes 1 to 52 are ordinary cards with suit code % 4 and value 0 to
 * 12, while 53 and 54 are jokers. compareCards rates how two cards relate under a set of enabled
 * rules. scoreStraight and scoreFlush test a five-slot hand, and findPairs and findTriples return
 * the original positions of matching cards plus a score. dealDeck builds a shuffled deck that may
 * hold jokers, and no method shares state with another, since each rebuilds its own sorted copy of
 * the hand.
 */
package cards;

import java.util.Arrays;
import java.util.Random;

public class CardHandScorer {
    /**
     * Each enabled rule that matches overwrites point rather than adding to it, so the last
     * matching rule in source order wins, and bDistancePoint, when set, replaces everything before
     * it.
     */
    public int compareCards(int cardCode1, int cardCode2, boolean bColorPoint, boolean bSuitPoint, boolean bRankPoint,
                              boolean bSameCardPoint, boolean bDistancePoint, boolean bOddEvenPoint, boolean bDifferentColorPoint) {



        // A joker as the first card borrows the second card's code, so the suit, rank and
        // same-card rules all see two equal cards, and the final score is multiplied by 10.
        int jokerMultiplier = 1;
        int baseCode1 = cardCode1;
        //如果有王，则转化为对应颜色
        if(cardCode1 == 54 || cardCode1 == 53) {
            //计算正对应花色
            baseCode1 = cardCode2;

            jokerMultiplier = 10;
        }
        int suit1 = baseCode1 % 4;
        // Example: code 8 has suit 0, so its value is 7 / 4 = 1; code 5 has suit 1 and value 5 / 4
        // = 1, so both cards share value 1.
        int cardValue1 = (suit1 == 0 ? baseCode1 - 1 : baseCode1) / 4;
        int suit2 = cardCode2 % 4;
        int cardValue2 = (suit2 == 0 ? cardCode2 - 1 : cardCode2) / 4;
        //记录颜色
        String color1;
        // Suits 3 and 0 count as red, suits 1 and 2 as black.
        if(suit1 == 3 || suit1 == 0)
            color1 = "red";
        else
            color1 = "black";
        String color2;
        if(suit2 == 3 || suit2 == 0)
            color2 = "red";
        else
            color2 = "black";

        //基础分
        int point = 0;
        // The colors are interned string literals, so this reference comparison matches equal
        // names.
        if(color1 == color2 && bColorPoint)
            point = 1;

        // A value of 0 on either side matches any parity.
        if((cardValue1 % 2 == cardValue2 % 2 || cardValue2 == 0 || cardValue1 == 0) && bOddEvenPoint)
            point = 2;
        //总是是否比较颜色
        if(cardCode1 == 53) {//大王给黑，小王给红
            // Jokers force opposite colors, so bDifferentColorPoint always scores when the first card is a
            // joker.
            color1 = "black";
            color2 = "red";
        }
        if(cardCode1 == 54) {
            color1 = "red";
            color2 = "black";
        }
        if(color1 != color2 && bDifferentColorPoint)
            point = 2;

        //是否起码有花色相同
        if(suit1 == suit2 && bSuitPoint)
            point = 3;

        //起码相同值
        if(cardValue1 == cardValue2 && bRankPoint)
            point = 5;
        //完全相同
        if(baseCode1 == cardCode2 && bSameCardPoint)
            point = 10;

        //按牌值距离计分
        if(bDistancePoint) {
            //如果有王看正
            if(cardCode1 == 54 || cardCode1 == 53)
                cardValue1 = 0;

            // point becomes the larger of the direct gap and, when either value is 0, the gap
            // counted around the top of the 0..12 range; it is then bucketed as gap / 3 + 1.
            // Example: values 4 and 9 give 5 / 3 + 1 = 2, while values 0 and 1 give a direct gap
            // of 1 but a wrapGap of 12, so 12 / 3 + 1 = 5.
            int wrapGap = 0;
            if(cardValue1 >= cardValue2) {
                point = cardValue1 - cardValue2;
            }
            else {
                point = cardValue2 - cardValue1;
            }

            if(cardValue1 == 0)
                wrapGap = 13 - cardValue2;
            // If both values are 0, wrapGap is 13, so the pair scores 13 / 3 + 1 = 5.
            if(cardValue2 == 0)
                wrapGap = 13 - cardValue1;

            if(point < wrapGap) {
                if(wrapGap >= 0)
                    point = wrapGap;
                else
                    point = 0;
            } else if(point >= 0)
                ;
            else
                point = 0;
            // A zero gap between non-zero values stays 0 instead of becoming 1.
            if(point > 0)
                point = point / 3 + 1;
        }
        // jokerMultiplier is 10 only when the first card is a joker. A joker against a value-12 card
        // scores (12 / 3 + 1) * 10 = 50.
        point *= jokerMultiplier;
        return point;
    }

    //顺子判定：成顺子返回分数，否则返回0
    public int scoreStraight(int[] cardOwn, int handSize) {
        // Returns 1 for a natural straight and 10 if the hand holds a joker (53 or 54), otherwise
        // 0. The final test reads five slots, so handSize should be 5.
        int score = 1;
        // Only five slots exist, so a handSize above 5 throws ArrayIndexOutOfBoundsException.
        int[] iHandCard = new int[5];
        //控制假页数页数
        int cardValueVirtual = 1;

        //利用牌ID查找牌面值
        for(int i = 0;i < handSize;++i) {
            cardValueVirtual += 2;
            // Empty slots (code 0, or 60 and above) get 103, 105 and so on, so they never equal
            // each other or a card and sort after the jokers.
            if (cardOwn[i] == 0 || cardOwn[i] >= 60) {
                iHandCard[i] = cardValueVirtual + 100;//保证比王大
            } else {
                int cardIndex = cardOwn[i] % 4;
                cardIndex = cardIndex == 0 ? cardOwn[i] - 1 : cardOwn[i];
                if(cardOwn[i] == 53 || cardOwn[i] == 54) {
                    // Jokers get 15, above every real value, so sorting moves them to the top
                    // slots where the later steps look for them.
                    iHandCard[i] = 15;
                    score = 10;
                }
                else iHandCard[i] = cardIndex / 4;
            }
        }
        //从小到大排序
        for(int i = 0;i < handSize;++i) {
            // Swapping whenever slot i is below slot j leaves the array in ascending order.
            for(int j = 0;j < handSize;++j) {
                if (iHandCard[i] < iHandCard[j]) {
                    int iTemp = iHandCard[i];
                    iHandCard[i] = iHandCard[j];
                    iHandCard[j] = iTemp;
                }
            }
        }
        //有两张王时，先把一张王补在第三张之后，到13则当作0并重排
        if(iHandCard[3] == 15) {
            // With two jokers, the lower one becomes the value right after slot 2; a value of 13
            // wraps to 0 and is re-sorted to the front.
            iHandCard[3] = iHandCard[2] + 1;
            if(iHandCard[3] == 13) {
                iHandCard[3] = 0;
                for(int i = 0;i < handSize;++i) {
                    for(int j = 0;j < handSize;++j) {
                        if (iHandCard[i] < iHandCard[j]) {
                            int iTemp = iHandCard[i];
                            iHandCard[i] = iHandCard[j];
                            iHandCard[j] = iTemp;
                        }
                    }
                }
            }
        }
        //控制最大牌
        for(int i = handSize - 1;i > 0;--i) {
            //假如最大页数等于王页数，判定不变
            if(iHandCard[i] == 15)
                ;
            //否则要是大的挨着
            //要是后面挨着页数则不变
            else if(iHandCard[i - 1] + 1 == iHandCard[i])
                ;
            //跨过K相连则不变
            else if(iHandCard[i - 1] + 13 == iHandCard[i] + 1)
                ;
            //否则发现有空大为假赋值
            else if(iHandCard[4] == 15)
                iHandCard[4] = iHandCard[i] - 1;
            else if(iHandCard[3] == 15) {
                // Scanning from the top, the first neighbours that are neither consecutive nor the
                // 0 and 12 pair turn a remaining joker into the value just below the upper card.
                iHandCard[3] = iHandCard[i] - 1;
            }
        }
        //重排
        for(int i = 0;i < handSize;++i) {
            // Example: 3, 4, 6, 7 and a joker sort as 3, 4, 6, 7, 15; the gap between 4 and 6 sets
            // the joker to 5, and this re-sort gives 3 to 7, a straight scoring 10.
            for(int j = 0;j < handSize;++j) {
                if (iHandCard[i] < iHandCard[j]) {
                    int iTemp = iHandCard[i];
                    iHandCard[i] = iHandCard[j];
                    iHandCard[j] = iTemp;
                }
            }
        }
        //映射真页数
        if(iHandCard[4] == 15) {
            // A joker that filled no gap extends the run at the top, wrapping 13 to 0 as before.
            iHandCard[4] = iHandCard[3] + 1;
            if(iHandCard[4] == 13) {
                iHandCard[4] = 0;
                for(int i = 0;i < handSize;++i) {
                    for(int j = 0;j < handSize;++j) {
                        if (iHandCard[i] < iHandCard[j]) {
                            int iTemp = iHandCard[i];
                            iHandCard[i] = iHandCard[j];
                            iHandCard[j] = iTemp;
                        }
                    }
                }
            }
        }
        // The second test accepts runs that pass the top, where slot 0 is 0 and slot 4 is 12, as
        // in 0, 9, 10, 11, 12.
        if(iHandCard[0] + 1 == iHandCard[1] && iHandCard[1] + 1 == iHandCard[2]
                && iHandCard[2] + 1 == iHandCard[3] && iHandCard[3] + 1 == iHandCard[4])
            ;
        else if(iHandCard[1] + 1 == iHandCard[2]
                && iHandCard[2] + 1 == iHandCard[3] && iHandCard[3] + 1 == iHandCard[4]
                && iHandCard[4] + 1 == iHandCard[0] + 13)
            ;
        else
            score = 0;
        //若成立则返回正确值，否则返回0
        return score;
    }

    //摇牌生成牌堆
    public int[] dealDeck(int iRateJokerRed, int iRateJokerBlack) {
        //摇牌
        int iCardCount = 0;
        int[] cardDeck  = new int[52];
        String[] iDrawnCodes = new String[52];
        Random r = new Random();
        for(int i = 0;i < 52;++i) {
            // A repeated draw undoes the loop step and draws again, so the 52 slots end up as a
            // permutation of codes 1 to 52.
            int iDrawnCard = r.nextInt(52) + 1;
            if(Arrays.asList(iDrawnCodes).contains(Integer.toString(iDrawnCard))) {
                --i;
                continue;
            }
            else {
                iDrawnCodes[iCardCount] = Integer.toString(iDrawnCard);
            }
            cardDeck[iCardCount++] = iDrawnCard;
        }
        //等到有牌换上小王
        int iSmallJokerLoc = 75;

        // A rate r gives a 1 in 100 / r chance by integer division, so 25 gives 1 in 4. A rate
        // above 100 or below 0 makes the bound non-positive, and nextInt throws
        // IllegalArgumentException. The joker overwrites a random slot, so the card there leaves
        // the deck.
        if(iRateJokerBlack != 0 && r.nextInt(100 / iRateJokerBlack) == 0) {
            int iHitPos = r.nextInt(52);
            cardDeck[iHitPos] = 54;
            iSmallJokerLoc = iHitPos;
        }
        //利用概率和摇牌游戏信息概率获得大王判定
        if(iRateJokerRed == 0)
            ;
        else if(r.nextInt(100 / iRateJokerRed) != 0)
            ;
        else {
            // Same odds rule, zero-rate guard and exceptions as the 54 check.
            int iBigJokerLoc = r.nextInt(52);
            // The loop keeps 53 off 54's slot; 75 marks that no 54 was placed.
            while (iBigJokerLoc == iSmallJokerLoc)
                iBigJokerLoc = r.nextInt(52);
            cardDeck[iBigJokerLoc] = 53;
        }
        return cardDeck;
    }

    //同花判定：按花色比较
    public int scoreFlush(int[] cardOwn, int handSize) {
        // Returns 1 for five cards of one suit. Returns 10 when jokers complete four or three
        // cards of a suit, and 0 otherwise or when handSize is below 5.
        int score = 1;
        //参数handSize控制长度方便调用
        int[] iHandCard = new int[5];
        //控制假页数页数
        int cardValueVirtual = 1;

        //利用牌ID查找牌面值
        for(int i = 0;i < handSize;++i) {
            cardValueVirtual += 2;
            // Empty slots get 103, 105 and so on, so they never match a suit or each other.
            if (cardOwn[i] == 0 || cardOwn[i] >= 60) {
                iHandCard[i] = cardValueVirtual + 100;//保证比王大
            } else {
                //用cardIndex指定花色
                int suit = cardOwn[i] % 4;
                // This overrides the suit just computed, since 53 % 4 = 1 and 54 % 4 = 2 would
                // otherwise pass as ordinary suits.
                if(cardOwn[i] == 53 || cardOwn[i] == 54) {
                    iHandCard[i] = 15;
                }
                else iHandCard[i] = suit;
            }
        }
        //从小到大排序
        for(int i = 0;i < handSize;++i) {
            for(int j = 0;j < handSize;++j) {
                if (iHandCard[i] < iHandCard[j]) {
                    int iTemp = iHandCard[i];
                    iHandCard[i] = iHandCard[j];
                    iHandCard[j] = iTemp;
                }
            }
        }
        //五张同花色，或由王补足同花色
        if(handSize > 4) {
            // Jokers (15) sort above suits 0..3, so four matching suits plus a joker put the joker
            // in slot 4, and three plus two jokers fill slots 3 and 4.
            if(iHandCard[0] == iHandCard[1] && iHandCard[0] == iHandCard[2]
                    && iHandCard[0] == iHandCard[3] && iHandCard[0] == iHandCard[4])
                return score;
            if((iHandCard[0] == iHandCard[1] && iHandCard[0] == iHandCard[2]
                    && iHandCard[0] == iHandCard[3] && iHandCard[4] == 15)
                    || (iHandCard[0] == iHandCard[1] && iHandCard[0] == iHandCard[2]
                    && iHandCard[3] == 15 && iHandCard[4] == 15))
                return 10;
        }
        return 0;
    }

    /**
     * Returns {position, position, score} for the first match found in sorted order: score 1 for
     * two equal values and 10 when a joker is involved. {0, 0, 0} means no pair, and only its
     * score tells it apart from a pair at position 0.
     */
    public int[] findPairs(int[] cardOwn, int handSize) {
        int[] index = new int[5];
        int[] pairs = new int[]{0, 0, 0};
        int[] iHandCard = new int[5];
        //控制假页数页数
        int cardValueVirtual = 1;

        //利用牌ID查找牌面值
        for(int i = 0;i < handSize;++i) {
            // Steps by 1 here, so empty slots get 102, 103 and so on, which stay distinct.
            ++cardValueVirtual;
            if (cardOwn[i] == 0 || cardOwn[i] >= 60) {
                iHandCard[i] = cardValueVirtual + 100;//保证比王大
            } else {
                int cardIndex = cardOwn[i] % 4;
                cardIndex = cardIndex == 0 ? cardOwn[i] - 1 : cardOwn[i];
                if(cardOwn[i] == 53 || cardOwn[i] == 54) {
                    iHandCard[i] = 15;
                }
                else iHandCard[i] = cardIndex / 4;
            }
            // index holds each slot's original position and is swapped alongside the values, so
            // results point back into cardOwn.
            index[i] = i;
        }
        //从小到大排序，并同步交换index中的原位置
        for(int i = 0;i < handSize;++i) {
            for(int j = 0;j < handSize;++j) {
                if (iHandCard[i] < iHandCard[j]) {
                    int iTemp = iHandCard[i];
                    iHandCard[i] = iHandCard[j];
                    iHandCard[j] = iTemp;
                    iTemp = index[j];
                    index[j] = index[i];
                    index[i] = iTemp;
                }
            }
        }

        //扫描排后值
        for(int i = 0;i < handSize - 1;++i) {
            // A joker can be matched before a real pair. Values 3, 5, 5, 8 and a joker pair the 3
            // with the joker for 10, because i = 0 reaches the joker before i = 1 meets the second
            // 5.
            for (int j = i + 1; j < handSize; ++j) {
                if (iHandCard[i] == iHandCard[j]) {
                    pairs[0] = index[i];
                    pairs[1] = index[j];
                    pairs[2] = 1;
                    // Two jokers share value 15, so they match here and score 10.
                    if (iHandCard[i] == 15 || iHandCard[j] == 15) {
                        pairs[2] = 10;
                        //若只王作重页必大
                    }
                    // Adding 5 ends both loops, since handSize never exceeds the 5 slots.
                    i += 5;//控制退出总循环
                    j += 5;
                } else if ((iHandCard[i] == 15 && iHandCard[j] != 15 && iHandCard[j] < 15 )
                    || (iHandCard[i] != 15 && iHandCard[j] == 15 && iHandCard[i] < 15)) {
                    // The < 15 tests keep empty slots, valued above 100, from pairing with a
                    // joker.
                    pairs[0] = index[i];
                    pairs[1] = index[j];
                    pairs[2] = 10;
                    i += 5;//控制退出总循环
                    j += 5;
                }
            }
        }
        return pairs;
    }

    /**
     * Returns {position, position, position, score} for the first triple in sorted order: 1 for
     * three equal values, 10 when one or two jokers complete it, and all zeros if none is found.
     */
    public int[] findTriples(int[] cardOwn, int handSize) {
        int[] triple = new int[]{0, 0, 0, 0};
        int[] iHandCard = new int[5];
        int[] index = new int[5];
        //控制假页数页数
        int cardValueVirtual = 1;

        //利用牌ID查找牌面值
        for(int i = 0;i < handSize;++i) {
            ++cardValueVirtual;
            if (cardOwn[i] == 0 || cardOwn[i] >= 60) {
                iHandCard[i] = cardValueVirtual + 100;//保证比王大
            } else {
                int cardIndex = cardOwn[i] % 4;
                cardIndex = cardIndex == 0 ? cardOwn[i] - 1 : cardOwn[i];
                if(cardOwn[i] == 53 || cardOwn[i] == 54) {
                    iHandCard[i] = 15;
                }
                else iHandCard[i] = cardIndex / 4;
            }
            index[i] = i;
        }
        //从小到大排序，并同步交换index中的原位置
        for(int i = 0;i < handSize;++i) {
            for(int j = 0;j < handSize;++j) {
                if (iHandCard[i] < iHandCard[j]) {
                    int iTemp = iHandCard[i];
                    iHandCard[i] = iHandCard[j];
                    iHandCard[j] = iTemp;
                    iTemp = index[j];
                    index[j] = index[i];
                    index[i] = iTemp;
                }
            }
        }

        //扫描排后值
        for(int i = 0;i < handSize - 2;++i) {
            // Example: sorted values 2, 2, 7, 9 and a joker; with i = 0 and j = 1, k = 2 and k = 3
            // fail, then k = 4 reaches the joker, so the two 2s and the joker score 10.
            for (int j = i + 1; j < handSize - 1; ++j) {
                for(int k = j + 1; k < handSize; ++k) {
                    if (iHandCard[i] == iHandCard[j] && iHandCard[j] == iHandCard[k]) {
                        triple[0] = index[i];
                        triple[1] = index[j];
                        triple[2] = index[k];
                        triple[3] = 1;
                        i += 5;//控制退出总循环
                        j += 5;
                        k += 5;
                    }
                    else if((iHandCard[i] == iHandCard[j] && iHandCard[k] == 15)
                        || (iHandCard[i] == iHandCard[k] && iHandCard[j] == 15)
                        || (iHandCard[j] == iHandCard[k] && iHandCard[i] == 15)
                        || (iHandCard[i] < 15 && iHandCard[j] == 15 && iHandCard[k] == 15)) {
                        // The last alternative lets two jokers join any real card, and its < 15
                        // test keeps empty slots out.
                        triple[0] = index[i];
                        triple[1] = index[j];
                        triple[2] = index[k];
                        triple[3] = 10;
                        i += 5;//控制退出总循环
                        j += 5;
                        k += 5;
                    }
                }

            }
        }
        return triple;
    }
}
