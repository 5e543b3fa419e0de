package www.bjabhb.com.bean;

/**
 * Baidu OCR result for the front of an ID card: words_result.姓名.words.
 */
public class CardIdFrontBean {

    private Words_resultBean words_result;

    public Words_resultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(Words_resultBean words_result) {
        this.words_result = words_result;
    }

    public static class Words_resultBean {

        private 姓名Bean 姓名;

        public 姓名Bean get姓名() {
            return 姓名;
        }

        public void set姓名(姓名Bean 姓名) {
            this.姓名 = 姓名;
        }

        public static class 姓名Bean {

            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
