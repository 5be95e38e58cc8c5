/*
 * Stand-in for the toast library's style type (see yb.m_2): the common type of ac.a_2 and ac.b_2,
 * which App.kt both store in yb.m_2.c. A style says where the toast goes on screen.
 */
package ac;

public interface c_2 {

    int gravity();

    int xOffset();

    int yOffset();
}
