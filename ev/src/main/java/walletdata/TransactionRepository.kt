package walletdata

/** The wallet's transaction list as registered in app.inject (the view model knows it as TransactionHistoryRepository). */
interface TransactionRepository : wallet.data.TransactionHistoryRepository
