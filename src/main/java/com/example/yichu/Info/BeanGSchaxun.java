/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.yichu.Info;

public class BeanGSchaxun {
}
